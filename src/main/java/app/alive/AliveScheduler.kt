package app.alive

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.core.util.AppContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Queues the daily alive report ([AppAliveWorker]) and formats the times it logs.
 */
object AliveScheduler {

    /** Queues one run of [AppAliveWorker] after [delaySeconds], replacing a run still waiting. */
    fun scheduleAlive(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(AppAliveWorker::class.java)
            .setInitialDelay(delaySeconds.coerceAtLeast(0L), TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(AppContext.getContext())
            .enqueueUniqueWork(AppAliveWorker::class.java.name, ExistingWorkPolicy.REPLACE, request)
    }

    fun formatCalendar(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.time)

    /** [millis] as hours:minutes:seconds. */
    fun formatDuration(millis: Long): String {
        val seconds = millis.coerceAtLeast(0L) / 1000L
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L)
    }
}
