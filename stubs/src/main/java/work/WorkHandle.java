// Stand-in for a work library handle: the task executor its steps are posted to.
package work;

import executor.TaskRunner;

public final class WorkHandle {
    public final TaskRunner taskExecutor;

    public WorkHandle(TaskRunner taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
