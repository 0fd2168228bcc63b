// Stand-in for Firebase Cloud Messaging (not served by a registry here): the service base the app extends.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** No messages arrive here; the hooks below are what a subclass overrides. */
public class FirebaseMessagingService extends Service {
    /**
     * Binds nothing here, where the Firebase service returns a binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
