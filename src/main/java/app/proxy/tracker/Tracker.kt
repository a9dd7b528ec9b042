package app.proxy.tracker

import api.EventDispatcher

/** Records a named analytics event (a tab's refresh event) through the app's [EventDispatcher]. */
object Tracker {
    fun trackEvent(name: String) {
        EventDispatcher.broadcastEvent(name)
    }
}
