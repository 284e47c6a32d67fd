package com.draterel.dayjournal.receiverdd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the minute tick and the close-reminder broadcast that App registers it for.
 */
public class DropReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
