package app.platform.base.common.util.log

import android.content.Context
import android.util.Log

/**
 * The app's log: android.util.Log under [defaultTag]; debug and info lines only when set up
 * with debug on.
 */
object Logger {

    var defaultTag: String = "Logger"

    private var name: String = ""

    private var debug: Boolean = false

    fun setup(context: Context, name: String, debug: Boolean) {
        this.name = name
        this.debug = debug
    }

    fun info(message: String) {
        if (debug) Log.i(defaultTag, message)
    }

    fun warn(message: String) {
        Log.w(defaultTag, message)
    }

    fun error(message: String) {
        Log.e(defaultTag, message)
    }

    fun error(t: Throwable, message: String) {
        Log.e(defaultTag, message, t)
    }
}
