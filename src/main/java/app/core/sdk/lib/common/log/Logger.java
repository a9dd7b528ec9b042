package app.core.sdk.lib.common.log;

import android.util.Log;

/** The common library's log: a message under a tag (android.util.Log). */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
