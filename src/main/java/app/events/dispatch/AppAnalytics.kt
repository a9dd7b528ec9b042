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

    /** The change-background editor was shown. */
    fun editPageShow() = send()

    /** Back was tapped on the editor's result panel. */
    fun resultBack() = send()

    /** Back was tapped while editing. */
    fun editBack() = send()

    /** The title bar's back was tapped. */
    fun titleBackClick() = send()

    /** The title bar's info button was tapped. */
    fun infoClick() = send()

    /** Save was tapped. */
    fun saveClick() = send()

    /** Saving started. */
    fun saveStart() = send()

    /** "Continue editing" was tapped on the result panel. */
    fun continueEditClick() = send()

    /** The result panel's action button was tapped. */
    fun resultActionClick() = send()

    /** The portrait cut-out started. */
    fun cutoutStart() = send()

    /** Another background was picked in the thumbnail strip. */
    fun backgroundSelect() = send()

    /** The leave-the-editor dialog was shown. */
    fun exitDialogShow() = send()

    /** A background category tab was tapped. */
    fun tabClick() = send()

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
