package app.news.widget

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import ads.cpu.feed.convert.DpInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/** The DP ("TT") news feed page (NewsTtFragment, which the news page shows for a TT config) and its model NewsFeedWidget. */
@RunWith(RobolectricTestRunner::class)
class NewsTtFragmentTest {

    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()

    @After
    fun clear() {
        // debugFlag is process-wide: the page must stop hearing it
        controller.pause().stop().destroy()
        DpInitializer.debugFlag.value = false
    }

    private fun open(): NewsTtFragment {
        val page = NewsTtFragment.newInstance(0, "")
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun withoutTheSdkThePageKeepsItsSpinner() {
        // the retry counter is process-wide; other tests may have used it
        (DpInitializer::class.java.getDeclaredField("initAttempts").apply { isAccessible = true }
            .get(DpInitializer) as AtomicInteger).set(0)
        // and so is debugFlag: start from the SDK's "not started" answer (the app never sets it empty)
        DpInitializer.debugFlag.value = false
        val page = open()
        // no feed account is set, so no TT key; the SDK stand-in answers "not started" to each of the three tries
        assertNull(page.viewModel.feedKey)
        assertEquals(false, DpInitializer.debugFlag.value)
        assertEquals(View.VISIBLE, page.binding.loadingPb.visibility)
        assertTrue(page.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun onceTheSdkIsReadyTheNewsTabsReplaceTheSpinner() {
        // as the SDK's init listener reports a start
        DpInitializer.debugFlag.value = true
        val page = open()
        assertEquals(View.GONE, page.binding.loadingPb.visibility)
        assertEquals(1, page.childFragmentManager.fragments.size)
    }
}
