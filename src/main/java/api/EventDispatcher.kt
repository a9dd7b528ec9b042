package api

import android.app.Activity
import app.common.navigation.AnalyticsSink
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's analytics events: each event is handed to every [AnalyticsSink] that was added
 * with [addListener] (the statistics SDK's tracker, when the app sets one up).
 */
object EventDispatcher {

    private val sinks = CopyOnWriteArrayList<AnalyticsSink>()

    fun addListener(sink: AnalyticsSink) {
        if (!sinks.contains(sink)) sinks.add(sink)
    }

    /** Sends the event [name] with its [params] to every sink. */
    fun broadcastEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        val values = params.mapValues { it.value?.toString() ?: "" }
        for (sink in sinks) sink.trackEvent(name, values)
    }

    /** Sends the event [name], with no parameters, to every sink. */
    fun markEvent(name: String) = broadcastEvent(name)

    /** Sends the event [name], with no parameters, to every sink. */
    fun onEvent(name: String) = broadcastEvent(name)

    /** Sends the event [name] with its [params] to every sink. */
    fun onEvent(name: String, params: Map<String, Any?>) = broadcastEvent(name, params)

    /** Sends the event [name] with its [params] to every sink. */
    fun dispatch(name: String, params: Map<String, Any?> = emptyMap()) = broadcastEvent(name, params)

    /** Sends the event [name] with its [params] to every sink. */
    fun trackEvent(name: String, params: Map<String, Any?> = emptyMap()) = broadcastEvent(name, params)

    /** Sends the view [name] to every sink. */
    fun trackView(name: String) {
        for (sink in sinks) sink.trackView(name)
    }

    /** Sends the view [name], as it is shown, to every sink. */
    fun onViewShown(name: String) = trackView(name)

    /** Sends the view of [activity] (its class name) to every sink. */
    fun trackView(activity: Activity) {
        trackView(activity.javaClass.simpleName)
    }

    /** The events named alone, without parameters. */
    object Events {
        fun sendEvent(name: String) {
            broadcastEvent(name)
        }
    }
}
