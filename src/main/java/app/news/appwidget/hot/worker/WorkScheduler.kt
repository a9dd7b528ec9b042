/*
 * Starts and stops the two background jobs behind the hot-news widget, HotNewsWorker and
 * HotTimeWorker, through RemoteTaskWorker keyed by class. Delays are given in seconds and
 * converted to milliseconds. runUpdateIfEnabled refreshes widgets and queues both jobs only when a
 * widget is placed.
 */
package app.news.appwidget.hot.worker

import app.news.appwidget.hot.update.HotNewsWidgetUpdater
import app.activity.tracker.manager.worker.RemoteTaskWorker
import java.util.concurrent.TimeUnit

object WorkScheduler {
    fun scheduleWork(delaySeconds: Long  = 0) {
        RemoteTaskWorker.scheduleByClass(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(delaySeconds))
    }

    fun scheduleNext() {
        // HotNewsWorker starts after 5 seconds (5000 ms), HotTimeWorker at once.
        scheduleWork(5)
        scheduleOneTime()
    }

    fun cancelWork() {
        RemoteTaskWorker.cancelByClass(HotNewsWorker::class.java)
    }

    fun scheduleOneTime(delaySeconds: Long  = 0) {
        RemoteTaskWorker.scheduleByClass(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(delaySeconds))
    }

    // Cancels both scheduled workers.
    fun restartWork() {
        cancelWork()
        cancelPeriodicWork()
    }

    fun cancelPeriodicWork() {
        RemoteTaskWorker.cancelByClass(HotTimeWorker::class.java)
    }

    fun runUpdateIfEnabled() {
        if (HotNewsWidgetUpdater.hasWidgets(app.core.util.AppContext.context)) {
            HotNewsWidgetUpdater.update()
            scheduleNext()
        }
    }
}
