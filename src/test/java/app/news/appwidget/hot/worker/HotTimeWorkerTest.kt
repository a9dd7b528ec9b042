/*
 * Drives the hot-news widget's clock through WidgetProvider, Robolectric's widget shadow and the
 * real WorkManager queue. The test seeds the widget's items and keyword, then creates a widget so
 * the first tick is queued. It changes the keyword and polls the main looper until the widget
 * shows the new keyword and a second tick is enqueued. Cleanup clears both stored values and
 * cancels and prunes all work.
 */
package app.news.appwidget.hot.worker

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.config.model.ItemData
import app.data.WidgetProvider
import app.news.nav.HotNewsStrings
import app.news.nav.NewsStyleThreeBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The hot-news widget's clock worker (HotTimeWorker): queued when the first widget is added, it redraws the widget and queues its next tick. */
@RunWith(RobolectricTestRunner::class)
class HotTimeWorkerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val work = WorkManager.getInstance(app)

    @After
    fun clear() {
        // Clearing the stored items and keyword keeps later tests from seeing this widget's data.
        WidgetProvider.enqueueItems(null)
        WidgetProvider.saveKeyword(null)
        // The work queue outlives the test.
        work.cancelAllWork().result.get()
        // Pruning drops the cancelled records, so later lookups of the unique work start empty.
        work.pruneWork().result.get()
    }

    @Test
    fun addingTheWidgetStartsTheClockThatRedrawsItAndQueuesTheNextTick() {
        // The keyword starts empty, so the first draw shows the first item's category instead.
        WidgetProvider.saveKeyword(null)
        WidgetProvider.enqueueItems(listOf(ItemData().apply { category = "first" }))
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // onEnabled queues the clock (WorkScheduler.scheduleNext); it cannot redraw before the main looper runs
        val id = widgets.createWidget(WidgetProvider::class.java, HotNewsStrings.news_layout_hot_appwidget)
        // The unique work is named after the worker class, and each call reads the queue afresh.
        val clock = { work.getWorkInfosForUniqueWork(HotTimeWorker::class.java.name).get() }
        // single() requires exactly one tick right after the widget is added.
        val firstTick = clock().single().id
        // Changed after the first draw, so only a later tick can show it.
        WidgetProvider.saveKeyword("word")
        val search = { widgets.getViewFor(id).findViewById<TextView>(NewsStyleThreeBinding.hot_search_tv).text.toString() }
        assertEquals("first", search())

        // A next tick is any enqueued entry whose id differs from the first tick's.
        val nextTick = { clock().filter { it.id != firstTick && it.state == WorkInfo.State.ENQUEUED } }
        val deadline = System.currentTimeMillis() + 10_000L
        // Polls for up to ten seconds, sleeping 20 ms and then running pending main-looper tasks
        // on each pass, because the worker does not run on the main thread.
        while ((search() != "word" || nextTick().isEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("word", search())
        // Exactly one new tick is expected, so the worker queues only its successor.
        assertEquals(1, nextTick().size)
    }
}
