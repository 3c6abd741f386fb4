// Stand-in: com.google.firebase.messaging.FirebaseMessagingService. The app's service overrides the two callbacks; with
// no Firebase Cloud Messaging here, nothing calls them but a test.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding gives null; FirebaseMessagingService returns its own binder.
        return null;
    }
}
