package app.core.ui.timer

import android.content.Context
import android.os.Handler

/**
 * Runs a task on the main thread after a delay ([schedule]) unless the returned
 * [ScheduledTask] is cancelled first.
 */
class LoadingTimer(context: Context) {

    private val handler = Handler(context.mainLooper)

    fun schedule(delayMillis: Long, task: Runnable): ScheduledTask {
        val scheduled = ScheduledTask(handler, task)
        handler.postDelayed(scheduled.runnable, delayMillis)
        return scheduled
    }

    class ScheduledTask internal constructor(private val handler: Handler, task: Runnable) {
        internal val runnable = Runnable { task.run() }

        fun cancel() {
            handler.removeCallbacks(runnable)
        }
    }
}
