// Stand-in for the serial task queue's new tail: completes with no result once the queued call is
// done, so a failed call does not fail the calls queued after it.
package serial;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TailContinuation implements Continuation {
    public final Object target;
    public final int kind;

    public TailContinuation(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
