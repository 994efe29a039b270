/*
 * Resolves the messaging event action against this app's manifest and expects exactly one service
 * to answer it, MyFirebaseMessagingService. A missing declaration or a duplicate one fails the
 * size check.
 */
package com.calronia.nigerianchat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Test
    public void declaredForMessagingEvents() {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app, so services of other installed packages are not
        // counted.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, services.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
    }
}
