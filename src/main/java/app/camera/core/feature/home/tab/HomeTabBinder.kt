package app.camera.core.feature.home.tab

import app.crypto.strings.StringDecoder

/**
 * Reports a pick in the magic camera home's template tabs (app.camera.home.ItemListFragment): one
 * analytics event through the app's sinks (api.EventDispatcher), as the change-background tab
 * pages do; the event's name is a hidden string.
 */
object HomeTabBinder {

    fun initialize() {
        api.EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 0))
    }
}
