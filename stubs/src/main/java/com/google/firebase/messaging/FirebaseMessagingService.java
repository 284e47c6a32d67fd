package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase's messaging service: no push server delivers anything, so only the
 * callbacks that subclasses override are here.
 */
public class FirebaseMessagingService extends Service {
    public void onDeletedMessages() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
