package app.news.fetch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.config.TabConfig
import app.ui.tabs.TabBadgeHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The tab page loader (NewsRepository, as TabBadgeHelper.createTask uses it for a news tab): with no news config it asks the page creator, and fails while none is set. */
@RunWith(RobolectricTestRunner::class)
class NewsRepositoryTest {

    @Test
    fun aNewsTabGetsTheCreatorsPageAndFailsWithoutACreator() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = TabConfig.TabItem()
        TabBadgeHelper.createTask(activity, tab).test()
            .assertNoValues().assertError(IllegalStateException::class.java)

        val page = Fragment()
        var asked = -1
        NewsLoader.creator = object : NewsLoader.FragmentCreator {
            override fun create(type: Int, args: NewsLoader.FetchArgs): Fragment {
                asked = type
                return page
            }
        }
        try {
            TabBadgeHelper.createTask(activity, tab).test().assertValue(page)
            assertEquals(1, asked)
        } finally {
            NewsLoader.creator = null
        }
    }
}
