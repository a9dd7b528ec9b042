/*
 * Background task that loads hot-news items, hands them to WidgetProvider, then refreshes the
 * placed widgets. nextDelay returns HotNewsConfig's interval for any attempt count.
 */
package app.news.appwidget.hot.worker

import app.news.appwidget.hot.config.HotNewsConfig
import app.news.appwidget.hot.update.HotNewsWidgetUpdater
import app.news.hot.baidu.HotBaiduImpl
import app.network.gateway.DefaultLabel.debug
import app.network.gateway.DefaultLabel
import app.activity.tracker.manager.worker.BaseTaskController
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.WidgetProvider

class HotNewsWorker : BaseTaskController() {

    override fun nextDelay(attempts: Int): Long {
        return HotNewsConfig.fetchInstance().refreshIntervalMillis
    }

    override suspend fun work(): Boolean {
        DefaultLabel.debug(StringDecoder.decrypt(byteArrayOf(), 97), StringDecryptor.decrypt(byteArrayOf(), 131))
        val hotImpl = HotBaiduImpl.instance.loadHot()
        val hotItems = hotImpl?.data
        // A null result from loadHot reaches enqueueItems as null.
        WidgetProvider.enqueueItems(hotItems)

        // Widget calls run on the main thread, and update comes before notifyDataChanged so the
        // list reloads against freshly set views.
        withContext(Dispatchers.Main) {
            HotNewsWidgetUpdater.update()
            HotNewsWidgetUpdater.notifyDataChanged()
        }

        // True is returned whatever the updater calls report.
        return true
    }

    class EmptyHolder
}
