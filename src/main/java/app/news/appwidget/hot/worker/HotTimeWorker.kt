/*
 * Task whose work step logs an action and refreshes the hot-news widget on the main thread, and
 * whose nextDelay returns the wait until the next minute boundary, so refreshes line up with the
 * clock label's minute changes.
 */
package app.news.appwidget.hot.worker

import app.activity.tracker.manager.worker.BaseTaskController
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.log.impl.AdLogger
import app.network.gateway.DefaultLabel
import app.news.appwidget.hot.update.HotNewsWidgetUpdater
import java.util.Calendar
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class HotTimeWorker : BaseTaskController() {

    override suspend fun work(): Boolean {
        AdLogger.logAction(
            DefaultLabel.HOT_TIME,
            StringDecoder.decode(byteArrayOf(), 54),
            StringDecryptor.decryptString(byteArrayOf(), 25)
        )
        // The widget update must run on Dispatchers.Main; work suspends until it finishes, then
        // reports success.
        withContext(Dispatchers.Main) {
            HotNewsWidgetUpdater.update()
        }
        return true
    }

    // Waits until the start of the next minute
    override fun nextDelay(tickCount: Int): Long {
        // coerceIn keeps the second in 0..59, so waitSecond is 1..60 whatever tickCount is: at 45
        // s it returns 15000 ms, at 0 s a full 60000 ms.
        val second = Calendar.getInstance().get(Calendar.SECOND).coerceIn(0, 59)
        val waitSecond = 60 - second
        AdLogger.logAction(
            DefaultLabel.HOT_TIME,
            StringDecoder.decode(byteArrayOf(), 157),
            StringDecryptor.decryptString(byteArrayOf(), 137) + second + StringDecryptor.decryptString(byteArrayOf(), 26) + waitSecond
        )
        return waitSecond * 1000L
    }

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 74)
        }
    }
}
