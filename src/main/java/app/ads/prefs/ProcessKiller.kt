/*
 * Counts live activities through the application's lifecycle callbacks, which start registers
 * once; only the created and destroyed hooks act.
 */
package app.ads.prefs

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process
import app.process.ProcessState

/**
 * Ends the app's process once its last activity is destroyed, when [ProcessState] says the
 * process may be closed.
 */
object ProcessKiller : Application.ActivityLifecycleCallbacks {

    private var started = false

    private var activityCount = 0

    fun start(context: Context) {
        if (started) return
        // If the application context is not an Application, started stays false, so a later call
        // can try again.
        val app = context.applicationContext as? Application ?: return
        started = true
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A rotation destroys and recreates its activity, so a lone activity rotating drops the
        // count to 0 yet keeps the process.
        activityCount--
        if (activityCount <= 0 && !activity.isChangingConfigurations && ProcessState.isClosable()) {
            Process.killProcess(Process.myPid())
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
