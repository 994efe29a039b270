// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a plain Service, since no push
// server reaches these machines and the served versions need AndroidX and Google Play services.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
