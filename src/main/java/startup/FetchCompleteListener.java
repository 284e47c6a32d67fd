/*
 * Completion callback of the remote config fetch; on success it reads two minute values and stores
 * them in DropConfig's static fields.
 */
package startup;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.drop.DropConfig;
import remoteconfig.RemoteConfig;

/**
 * Hands the activated remote config values to DropConfig; a failed fetch keeps the current ones.
 */
public final class FetchCompleteListener implements OnCompleteListener {
    public final RemoteConfig config;

    public FetchCompleteListener(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w(DropConfig.TAG, "remote config fetch failed", task.getException());
            return;
        }
        long first = config.getLong(DropConfig.KEY_FIRST_MINUTES);
        // Only a positive value replaces the current one, so zero or a negative value keeps what
        // DropConfig already holds.
        if (first > 0) {
            DropConfig.firstMinutes = first;
        }
        long interval = config.getLong(DropConfig.KEY_INTERVAL_MINUTES);
        // The same rule applies to the interval, independently of whether the first value was
        // taken.
        if (interval > 0) {
            DropConfig.intervalMinutes = interval;
        }
    }
}
