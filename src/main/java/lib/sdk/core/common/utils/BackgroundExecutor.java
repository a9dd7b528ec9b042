package lib.sdk.core.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs small jobs (saving the WeChat config) one after another off the calling thread. */
public final class BackgroundExecutor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
