// Stand-in for the task utilities' shared background executor.
package taskutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
