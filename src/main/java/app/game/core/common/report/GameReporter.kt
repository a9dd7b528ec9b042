package app.game.core.common.report

import app.crypto.strings.StringDecoder

/**
 * Analytics events of the idiom puzzle page, sent to the app's analytics sinks
 * (api.EventDispatcher). The event names are hidden strings: the hidden-string stand-in gives an
 * empty name. Only the events that the page sends are declared.
 */
object GameReporter {

    private fun send() {
        api.EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 0))
    }

    /** The page was shown. */
    fun onPageShow() = send()

    /** A choice was tapped. */
    fun onItemClick() = send()

    /** The banner ad loaded. */
    fun onBannerShow() = send()

    /** The banner ad failed. */
    fun onBannerError() = send()
}
