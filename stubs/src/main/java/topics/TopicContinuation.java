package topics;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Stand-in for Firebase's topic operation: subscribes the topic once the subscriber is ready.
 */
public final class TopicContinuation implements SuccessContinuation<FirebaseMessaging, Void> {
    public final String topic;
    public final int kind;

    public TopicContinuation(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(FirebaseMessaging subscriber) {
        subscriber.subscribe(topic);
        // Completes at once; Firebase's topic task waits for the subscription to finish.
        return Tasks.forResult(null);
    }
}
