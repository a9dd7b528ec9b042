/*
 * Each tracking call sends one fixed event to EventDispatcher.broadcastEvent, named by the
 * constant it passes; nothing is kept between calls.
 */
package app.track

import api.EventDispatcher

/**
 * Events of the cornucopia video-task dialog (VideoDialog), sent through the app's
 * [EventDispatcher].
 */
object EventTracker {

    /**
     * A constant's name is the exact event string sent, so renaming one, such as VIDEO_PLAY,
     * changes what receivers get.
     */
    private enum class Event { DIALOG_SHOW, CLOSE_CLICK, CONFIRM_CLICK, VIDEO_REQUEST, VIDEO_PLAY, VIDEO_PAUSE }

    private fun send(event: Event) = EventDispatcher.broadcastEvent(event.name)

    fun trackDialogShow() = send(Event.DIALOG_SHOW)

    fun trackCloseClick() = send(Event.CLOSE_CLICK)

    fun trackConfirmClick() = send(Event.CONFIRM_CLICK)

    fun trackVideoRequest() = send(Event.VIDEO_REQUEST)

    fun trackVideoPlay() = send(Event.VIDEO_PLAY)

    fun trackVideoPause() = send(Event.VIDEO_PAUSE)
}
