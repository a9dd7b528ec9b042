package app.game.core.common.util

import app.crypto.strings.StringDecoder

/**
 * Page views and rewards of the game pages, sent to the app's analytics sinks
 * (api.EventDispatcher). The view and event names are hidden strings: the hidden-string stand-in
 * gives an empty name.
 */
object TrackManager {

    /** [page] was shown. */
    fun track(page: TrackPage) {
        api.EventDispatcher.trackView(StringDecoder.decode(byteArrayOf(), 0))
    }

    /** A rewarded ad paid out. */
    fun trackReward() {
        api.EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 0))
    }
}
