package app.events.dispatch

import app.crypto.strings.StringDecoder

/**
 * Analytics events of the app's dialogs, sent to the app's analytics sinks (api.EventDispatcher).
 * The event names are hidden strings: they come from the hidden-string decoder, whose stand-in
 * gives an empty name. Only the events that callers send are declared.
 */
object AppAnalytics {

    private fun send() {
        api.EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 0))
    }

    /** The set-wallpaper dialog was shown. */
    fun trackDialogShown() = send()

    /** Its cancel button was tapped. */
    fun trackCancelClick() = send()

    /** "Lock screen" was chosen. */
    fun trackLockClick() = send()

    /** "Home screen" was chosen. */
    fun trackDesktopClick() = send()

    /** "Both" was chosen. */
    fun trackBothClick() = send()
}
