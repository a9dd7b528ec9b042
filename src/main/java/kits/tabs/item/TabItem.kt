package kits.tabs.item

import androidx.fragment.app.Fragment
import app.proxy.tracker.Tracker
import io.reactivex.rxjava3.core.Observable

abstract class TabItem {

    var label: String = ""

    var fragment: Fragment? = null

    open val isCancelable: Boolean
        get() = true

    open val isEnabled: Boolean
        get() = true

    abstract val type: Int

    abstract val title: String

    abstract val count: Int

    /** Whether the tab's page is dark, so that the status bar above it keeps light icons. */
    open fun hasDarkBackground(): Boolean = false

    open fun refresh() {
        Tracker.trackEvent(title)
    }

    abstract fun loadItems(): Observable<Fragment>?

    abstract fun createFragment(): Fragment?
}
