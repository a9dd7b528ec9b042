package app.home.tab

import app.crypto.strings.StringDecoder

/**
 * Reports a tab pick on a page's tab bar: one analytics event through the app's sinks
 * (api.EventDispatcher), as the app's other tab bars do; the event's name is a hidden string.
 */
object HomeTabBinder {

    fun notifyTabSelected() {
        api.EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 0))
    }
}
