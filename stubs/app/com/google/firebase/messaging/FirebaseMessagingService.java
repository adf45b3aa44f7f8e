/*
 * Stand-in for Firebase Cloud Messaging's service: the real one needs Google Play services and
 * Google's servers, which can't be had here. A push message reaches the app's subclass through
 * onMessageReceived, a new token through onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
