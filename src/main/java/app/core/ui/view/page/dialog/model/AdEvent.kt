/*
 * Receives DialogAction updates as a LiveData Observer and routes each one to an overridable no-op
 * hook, so subclasses override only the states they care about.
 */
package app.core.ui.view.page.dialog.model

import androidx.lifecycle.Observer

open class AdEvent : Observer<DialogAction?> {
    override fun onChanged(state: DialogAction?) {
        // Null updates are dropped before requireState, so no hook runs for them.
        val actualState = state ?: return
        requireState(actualState)
        when (actualState) {
            DialogAction.IDLE -> onIdle()
            DialogAction.RESUMED -> onResumed()
            DialogAction.PAUSED -> onPaused()
            DialogAction.CANCELLED -> onCancelled()
            DialogAction.READY -> onReady()
            DialogAction.ERROR -> onError()
            else -> {}
        }
    }

    // Called for every non-null state before its specific handler
    open fun requireState(state: DialogAction) {}

    open fun onError() {}
    open fun onIdle() {}
    open fun onReady() {}
    open fun onCancelled() {}
    open fun onPaused() {}
    open fun onResumed() {}
}
