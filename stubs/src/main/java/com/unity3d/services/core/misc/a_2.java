package com.unity3d.services.core.misc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Stand-in for an ad SDK helper (kept under its shrunk name) that registers a receiver the way
 * Android 13 and later require: not exported, since the app sends its own broadcasts and system ones reach it anyway.
 */
public final class a_2 {
    public static void s(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
