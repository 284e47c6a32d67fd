/*
 * Always returns a completed task; result and kind unused.
 */
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase's continuation that drops a task's result.
 */
public final class ResultContinuation implements SuccessContinuation<Object, Void> {
    public final int kind;

    public ResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
