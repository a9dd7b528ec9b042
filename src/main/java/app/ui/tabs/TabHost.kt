package app.ui.tabs

import androidx.viewpager.widget.ViewPager
import kits.tabs.item.TabItem
import com.google.android.material.tabs.TabLayout

/**
 * Contract for the screen hosting the tabs: it exposes its ViewPager, TabLayout
 * and tab-item list and is told about page changes.
 */
interface TabHost {
    /** The ViewPager that hosts tab pages. */
    val viewPager: ViewPager
    /** The TabLayout that renders the tab titles. */
    val tabLayout: TabLayout
    /** The currently active list of [TabItem]s. Null or empty means nothing to show. */
    val pages: List<TabItem>?
    /** Called after [TabsController] has reloaded the pages. */
    fun notifyPagesChanged()
    /** Called when the tab at [position] is selected. */
    fun bindPage(position: Int, item: TabItem)
}
