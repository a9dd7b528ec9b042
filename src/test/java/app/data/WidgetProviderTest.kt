package app.data

import android.content.Intent
import androidx.work.WorkManager
import app.crypto.strings.StringDecoder
import app.news.appwidget.hot.worker.HotNewsWorker
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The hot-news widget's refresh broadcast queues the hot-news worker (not the one-time worker). */
@RunWith(RobolectricTestRunner::class)
class WidgetProviderTest {

    @Test
    fun refreshQueuesTheHotNewsWorker() {
        val app = RuntimeEnvironment.getApplication()
        // The refresh action is a hidden string; its decoded value is what the provider compares.
        val refresh = Intent(StringDecoder.decode(byteArrayOf(), 225)).setClass(app, WidgetProvider::class.java)
        val queued = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(HotNewsWorker::class.java.name).get() }
        assertTrue(queued().isEmpty())
        WidgetProvider().onReceive(app, refresh)
        assertFalse(queued().isEmpty())
    }
}
