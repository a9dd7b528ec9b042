package app.sdk.common.core.logging

import android.util.Log
import app.sdk.common.core.base.LogLevel

/** The ad SDK layer's log: android.util.Log at the line's [LogLevel]. */
object AdLogger {
    fun log(level: LogLevel, tag: String, message: String) {
        Log.println(level.priority, tag, message)
    }
}
