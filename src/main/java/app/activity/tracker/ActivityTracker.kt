/*
 * Keeps an in-memory record of which activities are created and which are resumed, by registering
 * an inner callback object with the Application. Each lifecycle event is logged, may update those
 * lists, and is then relayed to every callback in lifecycleCallbacks. One shared tracker is
 * created lazily through the companion object. The lists stay empty until register has been
 * called.
 */
package app.activity.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.activity.tracker.config.Loggers
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import common.observable.ListenerRegistry

/**
 * Tracks activity lifecycle events of the application and forwards them to registered callbacks.
 */
class ActivityTracker private constructor() {

    /**
     * Listeners are called in list order, after the tracker has updated its own lists, so during a
     * callback the lists already reflect that event.
     */
    val lifecycleCallbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    /**
     * All activities for which onActivityCreated has been called more times
     * than onActivityDestroyed.
     */
    private val createdActivities = ArrayList<Activity>()

    /**
     * All activities for which onActivityResumed has been called more times
     * than onActivityPaused.
     */
    private val resumedActivities = ArrayList<Activity>()

    /**
     * Whether any activity is resumed; refreshed when an activity is paused.
     */
    private val resumedState = ListenerRegistry<Boolean>(false)

    /**
     * Each call registers a new TrackingCallbacks; two calls would add every activity twice per
     * event and relay each event twice.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(TrackingCallbacks())
    }

    /**
     * Finishes all activities except the current activity.
     */
    fun finishOtherActivities(currentTopActivity: Activity) {
        // Activities are compared with equals; if currentTopActivity is not in the list, every
        // created activity is finished.
        for (activity in createdActivities) {
            if (currentTopActivity != activity) {
                activity.finish()
            }
        }
    }

    /**
     * For example, resuming A and then B, then pausing A, leaves [B], so this returns true.
     */
    fun hasResumedActivities(): Boolean = resumedActivities.isNotEmpty()

    /**
     * Records lifecycle events in the [ActivityTracker] and forwards them to [lifecycleCallbacks].
     */
    inner class TrackingCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Loggers.lifecycle.log(
                StringDecoder.decode(byteArrayOf(), 245),
                StringDecryptor.decode(byteArrayOf(), 183) + activity
            )
            // Added before listeners run, so a listener calling finishOtherActivities already sees
            // this activity.
            createdActivities += activity
            lifecycleCallbacks.forEach { it.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            Loggers.lifecycle.log(
                StringDecoder.decode(byteArrayOf(), 168),
                StringDecryptor.decode(byteArrayOf(), 79) + activity
            )
            // ArrayList.remove drops only the first equal entry, so each destroy balances exactly
            // one create.
            createdActivities.remove(activity)
            lifecycleCallbacks.forEach { it.onActivityDestroyed(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            Loggers.lifecycle.log(
                StringDecryptor.decode(byteArrayOf(), 211),
                StringDecryptor.decode(byteArrayOf(), 164) + activity
            )
            lifecycleCallbacks.forEach { it.onActivityStopped(activity) }
        }

        override fun onActivityStarted(activity: Activity) {
            Loggers.lifecycle.log(
                StringDecoder.decode(byteArrayOf(), 89),
                StringDecoder.decode(byteArrayOf(), 174) + activity
            )
            lifecycleCallbacks.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Loggers.lifecycle.log(
                StringDecoder.decode(byteArrayOf(), 17),
                StringDecryptor.decode(byteArrayOf(), 152) + activity
            )
            lifecycleCallbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }

        override fun onActivityResumed(activity: Activity) {
            Loggers.lifecycle.log(
                StringDecoder.decode(byteArrayOf(), 34),
                StringDecoder.decode(byteArrayOf(), 173) + activity
            )
            // Resuming publishes nothing to resumedState; only onActivityPaused updates it.
            resumedActivities += activity
            lifecycleCallbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            Loggers.lifecycle.log(
                StringDecryptor.decode(byteArrayOf(), 206),
                StringDecryptor.decode(byteArrayOf(), 169) + activity
            )
            resumedActivities.remove(activity)
            // Evaluated after the removal, so pausing the last resumed activity publishes false.
            resumedState.updateValue(hasResumedActivities())
            lifecycleCallbacks.forEach { it.onActivityPaused(activity) }
        }
    }

    companion object {

        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls to getInstance
         * still build only one tracker.
         */
        private val instance = lazy {
            ActivityTracker()
        }

        fun getInstance(): ActivityTracker {
            return instance.value
        }

        /**
         * Returns the same shared instance as getInstance.
         */
        fun current(): ActivityTracker = getInstance()
    }
}
