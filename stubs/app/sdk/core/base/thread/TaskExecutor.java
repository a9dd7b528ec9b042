// Stand-in for the vimedia core SDK's background executor (not served by Maven Central).
package app.sdk.core.base.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService pool = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    /** Runs [task] on a background thread. */
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
