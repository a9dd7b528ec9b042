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

    /** The camera-home ad dialog was closed. */
    fun trackAdDialogClose() = send()

    /** The change-background tips dialog was confirmed. */
    fun trackTipsConfirm() = send()

    /** The change-background tips dialog was cancelled. */
    fun trackTipsCancel() = send()

    /** The change-background template preview was opened. */
    fun dispatch() = send()

    /** A photo was picked in the album tab of the magic camera's photo picker. */
    fun track() = send()

    fun reportGalleryShow() = send()

    fun reportBackClick() = send()

    fun reportItemClick() = send()

    /** The "try another effect" popup was closed by its guide image. */
    fun trackPopupClosed() = send()

    /** The face-check loading dialog was opened from the photo picker. */
    fun fromEntrySelector() = send()

    /** Its close button was tapped. */
    fun onBackClick() = send()

    /** The leave-the-check confirm dialog was shown. */
    fun onCancelDialogShow() = send()

    /** Leaving was confirmed. */
    fun onExitConfirm() = send()

    /** Leaving was cancelled: the check goes on. */
    fun onExitCancel() = send()
}
