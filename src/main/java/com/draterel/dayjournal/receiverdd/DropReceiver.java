package com.draterel.dayjournal.receiverdd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.drop.DropNotifier;

/**
 * Receives the minute tick and the close-reminder broadcast that App registers it for.
 */
public class DropReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The tick comes once a minute, so scheduling runs that often.
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            DropNotifier.scheduleDropNotification(context);
        } else if ("intent_drop_close_push".equals(intent.getAction())) {
            // The close broadcast cancels; any other action does nothing.
            DropNotifier.cancelDropNotification(context);
        }
    }
}
