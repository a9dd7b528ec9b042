/*
 * Thin wrappers over android.util.Log: d and debug write at debug level, i and info at info level,
 * and e at error level, passing the tag and message through unchanged.
 */
package ad.sdk.common.base.util;

import android.util.Log;

/** The ad SDK layer's log lines (android.util.Log). */
public final class WxLog {

    private WxLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
