// Stand-in for the vimedia core SDK's main-thread helper (not served by Maven Central).
package app.sdk.core.base.utils;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiThreadHelper() {
    }

    /** Runs [task] on the main thread: at once when called there, else posted. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
