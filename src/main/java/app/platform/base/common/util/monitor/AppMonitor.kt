package app.platform.base.common.util.monitor

import android.app.Application
import app.platform.base.common.util.log.Logger

/**
 * Watches the app for crashes: logs an uncaught exception before the previous handler
 * gets it; with [debugEnabled] the stack trace is logged too.
 */
object AppMonitor {

    var debugEnabled: Boolean = false

    private var application: Application? = null

    fun init(app: Application) {
        if (application != null) return
        application = app
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (debugEnabled) {
                Logger.error(e, thread.name)
            } else {
                Logger.error(thread.name + ": " + e)
            }
            previous?.uncaughtException(thread, e)
        }
    }
}
