package app.quiet

import android.util.Log
import app.log.impl.LogPrinter

/**
 * Writes the ad layer's log lines ([app.log.impl.DefaultLogger]) to the Android log, each at its
 * own priority and tag, with the stack trace of its throwable.
 */
class LoggerTree : LogPrinter {

    override fun println(priority: Int, tag: String, message: String, th: Throwable?) {
        val line = if (th == null) message else message + '\n' + Log.getStackTraceString(th)
        Log.println(priority, tag, line)
    }
}
