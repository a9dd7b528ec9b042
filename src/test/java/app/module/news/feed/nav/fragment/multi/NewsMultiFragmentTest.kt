package app.module.news.feed.nav.fragment.multi

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The multi-channel news page (NewsMultiFragment, which the news page shows for a multi-channel config): its channels become tabs. */
@RunWith(RobolectricTestRunner::class)
class NewsMultiFragmentTest {

    @Test
    fun theFirstTabsChannelsBecomeTabs() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // no news config here: the Baidu channel list answers, twelve channels for the first tab
        val page = NewsMultiFragment.newInstance(0, "")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, page.binding.progressBar.visibility)
        assertEquals(View.GONE, page.binding.headerLayout.rootLayout.visibility)
        assertEquals(12, page.binding.viewPager.adapter!!.count)
        assertEquals(12, page.binding.tabLayout.tabCount)
    }
}
