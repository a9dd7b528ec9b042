/*
 * Decides on each worker start whether a daily alive event is due, then schedules the next run. A
 * stored counter and timestamp under the work tag are read. With none, or with a zero count, the
 * event is sent and the count set to 1. Otherwise the event is sent and the count incremented only
 * once the current time passes the ceiling computed from the stored timestamp. The future succeeds
 * before the next delay is computed and scheduled.
 */
package app.alive

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import api.EventDispatcher
import app.cache.kvlite.DownloadHelper
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AliveWorkLauncher : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    @Suppress("DEPRECATION")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        // The body runs on the IO dispatcher, so attachCompleter returns at once and the future
        // stays pending until completer.set below.
        GlobalScope.launch(Dispatchers.IO) {
            AppAliveWorker.store.log(StringDecryptor.decryptString(byteArrayOf(), 0x54))
            val store = DownloadHelper
            val job = store.getItem(AppAliveWorker.workTag)
            val now = Calendar.getInstance()
            // A missing record and a zero count both take the first-run path, where no time
            // comparison is made.
            if (job == null || job.count == 0) {
                AppAliveWorker.store.log(StringDecoder.decode(byteArrayOf(), 0x9F) + job?.count + ")")
                EventDispatcher.trackView(StringDecryptor.decryptString(byteArrayOf(), 0x63))
                store.setCount(AppAliveWorker.workTag, 1)
            } else {
                val anchor = Calendar.getInstance().apply { timeInMillis = job.timestamp }
                // Threshold: 01:00:01 on the day after the last stored tick
                val ceiling = Calendar.getInstance().apply {
                    timeInMillis = job.timestamp
                    add(Calendar.DAY_OF_MONTH, 1)
                    set(11, 1); set(12, 0); set(13, 1); set(14, 0)
                }
                val log = AppAliveWorker.store
                log.debug(AliveScheduler.formatCalendar(anchor) + StringDecoder.decode(ByteArray(0), 0x4F) + AliveScheduler.formatCalendar(ceiling) + StringDecryptor.decryptString(ByteArray(0), 0xDA) + AliveScheduler.formatCalendar(now))
                // Example: a tick stored at 23:00 on day D gives a ceiling of 01:00:01 on D+1, so
                // a run at 00:30 on D+1 only warns, while a run at 02:00 increments the count.
                if (now.after(ceiling)) {
                    AppAliveWorker.store.log(StringDecryptor.decryptString(ByteArray(0), 0xCD) + job.count + StringDecoder.decode(ByteArray(0), 0xFB) + (job.count + 1) + ")")
                    EventDispatcher.trackView(StringDecryptor.decryptString(ByteArray(0), 0x89))
                    store.setCount(AppAliveWorker.workTag, job.count + 1)
                } else {
                    AppAliveWorker.store.warn(StringDecoder.decode(ByteArray(0), 0x62) + job.count + ")")
                }
            }
            completer.set(ListenableWorker.Result.success())
            val next = Calendar.getInstance().apply {
                set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 1, 0, 1)
                add(Calendar.DAY_OF_MONTH, 1)
            }
            val delayMs = next.timeInMillis - System.currentTimeMillis()
            AppAliveWorker.store.log(StringDecryptor.decryptString(ByteArray(0), 0x58) + AliveScheduler.formatCalendar(next) + StringDecryptor.decryptString(ByteArray(0), 0x31) + AliveScheduler.formatDuration(delayMs) + ")")
            // Integer division truncates the delay to whole seconds.
            AliveScheduler.scheduleAlive(delayMs / 1000)
        }
        return AppAliveWorker.workName
    }
}
