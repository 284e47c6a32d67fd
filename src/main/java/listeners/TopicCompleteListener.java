/*
 * Completion callback for a Play Services task that logs success at debug level and failure at
 * warn level.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs how the topic subscription ended.
 */
public final class TopicCompleteListener implements OnCompleteListener {
    public final Object owner;
    public final int kind;

    public TopicCompleteListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d("Topic", "subscribed");
        } else {
            // Passing the task's exception as the throwable puts its stack trace in the log.
            Log.w("Topic", "subscribe failed", task.getException());
        }
    }
}
