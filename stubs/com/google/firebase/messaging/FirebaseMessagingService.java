/*
 * Stand-in for Firebase Messaging's FirebaseMessagingService, which no registry here serves. It is
 * a plain Android service that delivers no tokens or messages by itself: the host calls
 * onNewToken and onMessageReceived as the push service would.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binder here, unlike Firebase's service, which returns one.
        return null;
    }
}
