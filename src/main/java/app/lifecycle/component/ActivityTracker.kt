/*
 * A process-wide singleton lifecycle callback that reacts only to activity resumes, ignoring every
 * other event, and asks ConfigHelper to start syncing the first time a resumed activity implements
 * Marker, setting a flag so later resumes skip the call.
 */
package app.lifecycle.component

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.config.helper.ConfigHelper
import app.db.function.Marker
import app.crypto.strings.StringDecryptor
import java.util.concurrent.atomic.AtomicBoolean

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    private val started = AtomicBoolean(false)

    companion object {
        // Kotlin's default lazy is synchronized, so concurrent first calls to getInstance share
        // one tracker.
        private val instance: Lazy<ActivityTracker> = lazy { ActivityTracker() }

        init {
            // The decoded value is not used.
            StringDecryptor.decrypt(byteArrayOf(), 10)
        }

        fun getInstance(): ActivityTracker = instance.value
    }

    /**
     * Reports whether a Marker activity has resumed and sync has been requested.
     */
    fun isStarted(): Boolean = started.get()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        // Resumes of non-Marker activities leave the flag false, so sync waits until a Marker
        // activity comes to the front.
        if (!started.get() && activity is Marker) {
            started.set(true)
            ConfigHelper.instance.startSync()
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
