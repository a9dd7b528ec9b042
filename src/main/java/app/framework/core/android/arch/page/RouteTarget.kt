package app.framework.core.android.arch.page

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A routed page: a fragment whose view comes from [createRootView] (inflated with [getThemeRes]
 * when it names a theme), that hears [onViewCreated] once its view stands and [onDialogShown]
 * each time it is shown again after being hidden.
 */
abstract class RouteTarget : Fragment() {

    /** The theme the page's views are inflated with; 0 keeps the host's. */
    open fun getThemeRes(): Int = 0

    /** Makes the page's view. */
    abstract fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val theme = getThemeRes()
        val pageInflater = if (theme != 0) {
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), theme))
        } else {
            inflater
        }
        return createRootView(pageInflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
    }

    /** The page's view stands. */
    open fun onViewCreated() {}

    /** What to do when the page is hidden or shown: tells [onDialogShown] when it is shown. */
    open fun hiddenAction(): Runnable = Runnable {
        if (!isHidden) onDialogShown()
    }

    /** The page is shown again. */
    open fun onDialogShown() {}
}
