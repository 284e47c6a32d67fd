// Stand-in for the serial task queue's step (kind 14): runs the queued callable once the task
// before it is done, whatever that task's outcome.
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class CallableContinuation implements Continuation {
    public final int kind;
    public final Object target;
    public final Callable callable;

    public CallableContinuation(int kind, Object target, Callable callable) {
        this.kind = kind;
        this.target = target;
        this.callable = callable;
    }

    @Override
    public Object then(Task task) throws Exception {
        return callable.call();
    }
}
