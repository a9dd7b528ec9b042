package ad.sdk.core.util.tools;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for the vimedia ad SDK's background executor (not served by Maven Central): runs a task later on one background thread. */
public class BackgroundExecutor {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });

    public static void postDelayed(Runnable runnable, long delayMs) {
        EXECUTOR.schedule(runnable, delayMs, TimeUnit.MILLISECONDS);
    }
}
