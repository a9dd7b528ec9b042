package app.search

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.container2.ContainerActivity
import app.search.history.ui.SearchHistoryFragment
import app.search.history.ui.SearchResultFragment
import app.search.history.ui.SearchViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.lib.page.service.ServiceRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search page (/quavilor/page/searching): the history page stops at the keyboard (a hidden service name); a query shows in the input and its results page. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @After
    fun clear() = ServiceRegistry.instance().put(ContainerActivity.FRAGMENT_META_KEY, null)

    @Test
    fun aQueryShowsItsResultsPage() {
        val history = SearchHistoryFragment.create()
        ServiceRegistry.instance().put(ContainerActivity.FRAGMENT_META_KEY, history)
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/quavilor/page/searching").navigation(app)
        val controller = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(app).nextStartedActivity)
        // the history page then opens the keyboard through the input-method service, whose name is a hidden
        // string: getSystemService("") gives null and KeyboardHelper throws
        assertThrows(NullPointerException::class.java) { controller.setup() }
        val activity = controller.get()
        val manager = activity.supportFragmentManager
        assertSame(history, manager.findFragmentById(activity.containerId))

        val model = ViewModelProvider(activity)[SearchViewModel::class.java]
        // a query the model is given (a picked word) shows in the input
        model.getSearchQuery().value = " cat "
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(" cat ", history.binding.searchInput.text.toString())
        history.binding.searchButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val result = manager.findFragmentById(activity.containerId) as SearchResultFragment
        assertEquals("cat", result.query)
    }
}
