package kits.tabs.item

import androidx.fragment.app.Fragment
import app.proxy.tracker.Tracker
import o0O0Ooo0.oOO0O0o0.oOO0O0o0.oo000oO0.o0O0Ooo0_2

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

    open fun refresh() {
        Tracker.trackEvent(title)
    }

    abstract fun loadItems(): o0O0Ooo0_2<Fragment>?

    abstract fun createFragment(): Fragment?
}
