package app.news.single

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The single-channel news list (NewsSingleFragment, which the news page shows for a one-channel config): without a feed account its load fails and the page offers a retry. */
@RunWith(RobolectricTestRunner::class)
class NewsSingleFragmentTest {

    private fun waitForPage(page: NewsSingleFragment, previous: Any? = null) {
        val deadline = System.currentTimeMillis() + 10_000
        while (page.viewModel.pages.value === previous && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withoutAFeedAccountTheListShowsItsErrorViewAndItsClickLoadsAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsSingleFragment.newInstance("", null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitForPage(page)
        // NewsLoadManager picks the Baidu source, which stops for want of NetworkConfig's account
        assertFalse(page.viewModel.pages.value!!.isSuccess)
        assertFalse(page.binding.swipeRefresh.isRefreshing)
        assertEquals(View.VISIBLE, page.binding.layout.rootLayout.visibility)

        val first = page.viewModel.pages.value
        page.binding.layout.rootLayout.performClick()
        // the new load may end before the click returns, so only its answer is checked
        waitForPage(page, first)
        assertTrue(page.viewModel.pages.value !== first)
        assertEquals(View.VISIBLE, page.binding.layout.rootLayout.visibility)
    }
}
