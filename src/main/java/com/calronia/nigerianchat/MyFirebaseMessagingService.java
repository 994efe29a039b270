/*
 * Subclasses FirebaseMessagingService with no overrides, so the base class handles incoming
 * messages.
 */
package com.calronia.nigerianchat;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
}
