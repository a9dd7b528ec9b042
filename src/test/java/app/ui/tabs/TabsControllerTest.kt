/*
 * Attaches a TabsController to a stub TabHost that holds three TabItem pages, one of them
 * disabled. It then checks the tabs the controller builds and the badge that TabBadgeHelper sets
 * on one of them. The Host stub counts notifyPagesChanged calls and leaves bindPage empty.
 */
package app.ui.tabs

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.core.ui.base.common.host.EmbedHostActivity
import app.ui.tabs.badge.BadgeTabView
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Observable
import kits.tabs.item.TabItem
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The bottom tabs: enabled pages get their fragment and a tab with a badge view, inflated through its binder mapper; badges show counts. */
@RunWith(RobolectricTestRunner::class)
class TabsControllerTest {

    /**
     * A minimal TabItem whose type also serves as the badge key and whose title is built from it;
     * for example, type 300 gives page300.
     */
    private class Page(override val type: Int, private val enabled: Boolean) : TabItem() {
        override val isEnabled get() = enabled
        override val title get() = "page$type"
        override val count get() = 0
        override fun loadItems(): Observable<Fragment>? = null
        override fun createFragment(): Fragment = Fragment()
    }

    private class Host(activity: EmbedHostActivity, override val pages: List<TabItem>) : TabHost {
        override val viewPager = ViewPager(activity).apply { id = View.generateViewId() }
        override val tabLayout = TabLayout(activity)
        var changes = 0
        override fun notifyPagesChanged() { changes++ }
        override fun bindPage(position: Int, item: TabItem) {}
    }

    @Test
    fun enabledPagesBecomeTabsAndTheirBadgesShowCounts() {
        val activity = Robolectric.buildActivity(EmbedHostActivity::class.java).setup().get()
        val pages = listOf(Page(100, true), Page(200, false), Page(300, true))
        pages.forEach { it.label = it.title }
        val host = Host(activity, pages)
        // on the window, each tab view inflates its layout through TabBinderMapper
        activity.setContentView(host.tabLayout)

        TabsController(activity, host).attach()

        assertTrue(host.changes > 0)
        // Page 200 is disabled, so only pages 100 and 300 become tabs, and page 300 sits at tab
        // index 1.
        assertEquals(listOf("page100", "page300"), (0 until host.tabLayout.tabCount).map { host.tabLayout.getTabAt(it)!!.text })
        // filterValid is given the full list; the badge for key 300 lands on tab 1, the second
        // enabled page, which shows that the key is matched among the filtered pages, with count
        // 3.
        TabBadgeHelper.setBadgeCount(host.tabLayout, TabBadgeHelper.filterValid(pages), 300, 3)
        // The cast to BadgeTabView fails unless the tab's custom view is the badge view the
        // controller inflated.
        val badge = host.tabLayout.getTabAt(1)!!.customView as BadgeTabView
        assertEquals("page300", badge.mName)
        assertEquals(3, badge.mBadgeNumber)
        val badgeText = badge.findViewById<TextView>(R.id.item_tab_badge_tv)
        assertEquals(View.VISIBLE, badgeText.visibility)
        assertEquals("3", badgeText.text)
        assertEquals("page300", badge.findViewById<TextView>(R.id.item_tab_tv).text)
    }
}
