package app.data

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.WorkManager
import app.config.model.ItemData
import app.news.nav.HotNewsStrings
import app.news.nav.NewsStyleThreeBinding
import app.widget3.WidgetService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The hot-news widget: an update fills its search box, and its list has one row per hot item. */
@RunWith(RobolectricTestRunner::class)
class HotNewsWidgetTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun hotItems(vararg titles: String) = titles.map { title -> ItemData().apply { category = title } }

    @After
    fun clear() {
        WidgetProvider.enqueueItems(null)
        WidgetProvider.setStatus(1)
        // A new widget queues the hot-news workers; the work queue outlives the test.
        WorkManager.getInstance(app).apply { cancelAllWork().result.get(); pruneWork().result.get() }
    }

    @Test
    fun anUpdateShowsTheFirstHotItemInTheSearchBox() {
        WidgetProvider.saveKeyword(null) // no word kept from the search page: the first hot item shows
        WidgetProvider.enqueueItems(hotItems("first", "second"))
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(WidgetProvider::class.java, HotNewsStrings.news_layout_hot_appwidget)
        val search = widgets.getViewFor(id).findViewById<TextView>(NewsStyleThreeBinding.hot_search_tv)
        assertEquals("first", search.text.toString())
    }

    @Test
    fun theListHasOneRowPerHotItem() {
        WidgetProvider.enqueueItems(hotItems("a", "b", "c"))
        val service = Robolectric.setupService(WidgetService::class.java)
        val rows = service.onGetViewFactory(Intent(app, WidgetService::class.java)).apply { onCreate() }
        assertEquals(3, rows.count)
        val last = rows.getViewAt(2).apply(app, FrameLayout(app))
        assertEquals("3c", last.findViewById<TextView>(NewsStyleThreeBinding.item_hot_text_tv).text.toString())
    }
}
