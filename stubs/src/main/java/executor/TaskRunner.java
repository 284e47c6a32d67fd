// Stand-in for the work library's task executor: runs posted tasks on its executor.
package executor;

import java.util.concurrent.Executor;

public final class TaskRunner {
    public final Executor executor;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
