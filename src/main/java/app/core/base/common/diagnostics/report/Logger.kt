package app.core.base.common.diagnostics.report

import android.util.Log

/** Reports a caught exception with a message to the platform log. */
object Logger {

    fun logException(throwable: Throwable, message: String) {
        Log.e(Logger::class.java.simpleName, message, throwable)
    }
}
