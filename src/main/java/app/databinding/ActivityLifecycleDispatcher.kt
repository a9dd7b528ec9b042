/*
 * Passes each activity lifecycle event on to every listener in a list, so that one Application
 * registration can serve many observers. getInstance returns a single lazily built instance, and
 * each event reaches listeners in the order they registered.
 */
package app.databinding

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleDispatcher : Application.ActivityLifecycleCallbacks {


    companion object {
        fun getInstance(): ActivityLifecycleDispatcher {
            return shared
        }

        /**
         * The default lazy mode is synchronized, so even a first access from two threads at once
         * builds only one instance.
         */
        val shared by lazy { ActivityLifecycleDispatcher() }
    }
    @JvmField
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()

    /**
     * Nothing checks for duplicates, so a callback added twice receives each event twice.
     */
    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        for(it in callbacks) {
            it.onActivityCreated(activity,bundle)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for(it in callbacks) {
            it.onActivityStarted(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for(it in callbacks) {
            it.onActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for(it in callbacks) {
            it.onActivityPaused(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for(it in callbacks) {
            it.onActivityStopped(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        for(it in callbacks) {
            it.onActivitySaveInstanceState(activity,bundle)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for(it in callbacks) {
            it.onActivityDestroyed(activity)
        }
    }
}
