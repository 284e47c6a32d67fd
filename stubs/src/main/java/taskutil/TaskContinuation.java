// Stand-in for the task utilities' continuation: completes the source with the outcome of the task
// it follows (the only kind, 2, the callers use).
package taskutil;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskContinuation implements Continuation<Object, Void> {
    public final int kind;
    public final TaskCompletionSource<Object> source;

    public TaskContinuation(int kind, TaskCompletionSource<Object> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Void then(Task<Object> task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
        return null;
    }
}
