package ad.sdk.core.util.thread;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the vimedia ad SDK's main-thread helper (not served by Maven Central): posts to the main looper. */
public class ThreadHelper {
    private static final ThreadHelper INSTANCE = new ThreadHelper();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ThreadHelper getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /** Runs the job on the main thread (as post). */
    public void execute(Runnable runnable) {
        post(runnable);
    }
}
