package com.app.main.common.track

import app.crypto.strings.StringDecoder

/**
 * Analytics events of the wallpaper detail page, sent to the app's analytics sinks
 * (api.EventDispatcher). The event names are hidden strings: they come from the hidden-string
 * decoder, whose stand-in gives an empty name.
 */
object EventTracker {

    private fun send() {
        api.EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 0))
    }

    fun trackBackClick() = send()

    fun trackDetailExit() = send()

    fun trackApplyClick() = send()

    fun trackApplyStart() = send()

    fun trackLiveWallpaperApplied() = send()

    fun trackDownloadClick() = send()

    fun trackDownloadUnlocked() = send()
}
