// Stand-in for Firebase's enhanced intent service: the messaging stand-in has no intent to process.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EnhancedIntentService extends Service {

    // processIntent
    public void c(Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
