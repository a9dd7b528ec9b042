package app.sdk.common.core.base

import android.util.Log

/** How important a log line is, with the android.util.Log priority it is printed at. */
enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
}
