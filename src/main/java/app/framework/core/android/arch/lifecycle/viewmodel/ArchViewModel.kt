package app.framework.core.android.arch.lifecycle.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models: an androidx [ViewModel] with an [onReady] hook that
 * subclasses extend (they call super).
 */
abstract class ArchViewModel : ViewModel() {

    /** Called when the view model's host is ready. */
    open fun onReady() {}
}
