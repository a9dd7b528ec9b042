package app.activity.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import api.AppProxy

/**
 * Tells the SDK's [app.sdk.common.info.AppInfo] about the app's activities: attached when
 * created, resumed, stopped.
 */
class AppLifecycle : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppProxy.getAppInfo().attachActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        AppProxy.getAppInfo().onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        AppProxy.getAppInfo().onActivityStopped(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
