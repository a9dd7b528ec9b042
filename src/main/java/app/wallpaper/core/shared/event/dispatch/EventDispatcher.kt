package app.wallpaper.core.shared.event.dispatch

import app.crypto.strings.StringDecoder

/**
 * Analytics events of the wallpaper pages, sent to the app's analytics sinks
 * (api.EventDispatcher). The event names are hidden strings, as elsewhere in the app: they come
 * from the hidden-string decoder (whose stand-in gives an empty name).
 */
object EventDispatcher {

    /** A wallpaper in the grid was tapped. */
    fun dispatchClick() {
        api.EventDispatcher.trackView(StringDecoder.decode(byteArrayOf(), 0))
    }

    /** The wallpaper detail page was opened. */
    fun dispatchSignal() {
        api.EventDispatcher.trackView(StringDecoder.decode(byteArrayOf(), 0))
    }
}
