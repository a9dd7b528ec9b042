package app.news.appwidget.hot.view

import android.appwidget.AppWidgetManager
import android.widget.TextView
import androidx.work.WorkManager
import app.data.WidgetProvider
import app.news.appwidget.hot.update.HotNewsWidgetUpdater
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.DateFormatSymbols
import java.util.Calendar

/** The hot-news widget's views: an update shows today's weekday (the app's own weekday names are hidden, so the locale's). */
@RunWith(RobolectricTestRunner::class)
class HotAppWidgetViewsTest {

    @Test
    fun anUpdateShowsTodaysWeekday() {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(app.getSystemService(AppWidgetManager::class.java))
        val widgetId = manager.createWidget(WidgetProvider::class.java, R.layout.news_layout_hot_appwidget)

        try {
            assertTrue(HotNewsWidgetUpdater.update())
            val weekday = manager.getViewFor(widgetId).findViewById<TextView>(R.id.hot_week_tv).text.toString()
            assertEquals(DateFormatSymbols.getInstance().weekdays[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)], weekday)
        } finally {
            // The widget's first update queued the hot-news workers; WorkManager outlives this test's Application.
            WorkManager.getInstance(app).apply { cancelAllWork().result.get(); pruneWork().result.get() }
        }
    }
}
