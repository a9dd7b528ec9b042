package lib.sdk.core.common.utils;

import android.os.Handler;
import android.os.Looper;

/** Runs a job on the main thread: at once when already there, else posted to it. */
public final class UiThreadHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiThreadHelper() {
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
