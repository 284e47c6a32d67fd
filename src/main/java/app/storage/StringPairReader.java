/*
 * Keeps a queue of strings persisted in shared preferences under a fixed key, with entries
 * separated by commas, together with an executor. The head entry is read as a pair of two strings
 * split at an exclamation mark.
 */
package app.storage;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class StringPairReader {
    public static final String QUEUE_KEY = "topic_operation_queue";
    public static WeakReference instance;
    public PreferenceQueue store;
    public Executor executor;

    public StringPairReader(SharedPreferences sharedPreferences, ScheduledExecutorService scheduledExecutorService) {
        store = new PreferenceQueue(sharedPreferences, QUEUE_KEY, ",");
        executor = scheduledExecutorService;
    }

    // Reads the head of the queue without removing it and splits it at "!" into two parts.
    public final synchronized StringPair pollPair() {
        PreferenceQueue queue = this.store;
        String peek;
        // The queue's entries are locked for the peek, on top of this method's lock on the reader.
        synchronized (queue.entries) {
            peek = queue.entries.peek();
        }
        StringPair pair = null;
        if (!TextUtils.isEmpty(peek)) {
            // The limit -1 keeps trailing empty strings, so "a!" gives the pair ("a", ""). A head
            // with no "!" or with more than one gives null, and so does an empty or null head.
            String[] parts = peek.split("!", -1);
            if (parts.length == 2) {
                pair = new StringPair(parts[0], parts[1]);
            }
        }
        return pair;
    }
}
