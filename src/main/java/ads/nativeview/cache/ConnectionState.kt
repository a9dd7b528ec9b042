package ads.nativeview.cache

import app.core.ui.view.page.dialog.model.DialogAction

/**
 * The state of an ad slot, a request or a component that loads and shows one.
 */
enum class ConnectionState {
    IDLE,
    QUEUED,
    LOADING,
    LOADED,
    LOADED_IF_NEEDED,
    READY,
    STARTED,
    RESUMED,
    PAUSED,
    SUSPENDED,
    STOPPED,
    DISPATCHED,
    CLICKED,
    SKIPPED,
    SUCCESS,
    SILENT_SUCCESS,
    COMPLETED,
    FINISHED,
    CANCELLED,
    TIMEOUT,
    ERROR,
    FAILED,
    FAILURE,
    CLOSED,
    DETACHED,
    DESTROYED;

    /** Whether this is [state]. */
    fun matches(state: ConnectionState): Boolean = this == state

    /** What a request's caller hears of this state, or null for a step it is not told of. */
    fun toAction(): DialogAction? = when (this) {
        IDLE -> DialogAction.IDLE
        LOADED, LOADED_IF_NEEDED -> DialogAction.LOADED
        READY -> DialogAction.READY
        STARTED -> DialogAction.SHOW
        RESUMED -> DialogAction.RESUMED
        PAUSED, SUSPENDED -> DialogAction.PAUSED
        CLICKED -> DialogAction.CLICK
        SKIPPED -> DialogAction.SKIPPED
        SUCCESS, SILENT_SUCCESS -> DialogAction.SUCCESS
        COMPLETED -> DialogAction.COMPLETED
        FINISHED -> DialogAction.CLOSE
        CANCELLED -> DialogAction.CANCELLED
        ERROR -> DialogAction.ERROR
        TIMEOUT, FAILED, FAILURE -> DialogAction.FAILED
        STOPPED, CLOSED -> DialogAction.CLOSED
        DESTROYED -> DialogAction.DISMISS
        QUEUED, LOADING, DISPATCHED, DETACHED -> null
    }

    /** The same as [toAction], as the session code reads it. */
    val nodeState: DialogAction?
        get() = toAction()
}
