package app.core.ui.view.page.dialog.model

/**
 * Follows a full-screen ad page through its life: ready (shown), paused, resumed, and error when
 * no ad could be shown. [onAction] turns the ad's [DialogAction] reports into these calls.
 */
open class NodeChangeObserver {

    open fun onReady() {}

    open fun onPaused() {}

    open fun onResumed() {}

    open fun onError() {}

    /** Hands one ad report to the matching callback. */
    fun onAction(action: DialogAction) {
        when (action) {
            DialogAction.SHOW, DialogAction.SHOWN, DialogAction.IMPRESSION -> onReady()
            DialogAction.PAUSED -> onPaused()
            DialogAction.RESUMED -> onResumed()
            DialogAction.FAILED, DialogAction.ERROR, DialogAction.AD_ERROR, DialogAction.ADS_FAILED -> onError()
            else -> {}
        }
    }
}
