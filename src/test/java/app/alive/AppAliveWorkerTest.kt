/*
 * Runs AppAliveWorker through the real WorkManager queue, then waits for the follow-up run that it
 * enqueues as unique work named after the worker class, and checks the day's stored count.
 */
package app.alive

import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.cache.kvlite.DownloadHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The alive report: a run counts the day once and queues the next run for tomorrow. */
@RunWith(RobolectricTestRunner::class)
class AppAliveWorkerTest {

    private val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())

    // The work queue outlives the test.
    @After
    fun clear() {
        // result.get() blocks until the cancel and the prune have finished, so the next test
        // starts with an empty queue.
        work.cancelAllWork().result.get()
        work.pruneWork().result.get()
    }

    @Test
    fun aRunCountsTheDayAndQueuesTheNext() {
        work.enqueue(OneTimeWorkRequest.from(AppAliveWorker::class.java))
        val next = { work.getWorkInfosForUniqueWork(AppAliveWorker::class.java.name).get() }
        val deadline = System.currentTimeMillis() + 10_000L
        // WorkManager runs the worker on its own threads. The loop therefore polls for up to ten
        // seconds and idles the main looper between sleeps. On timeout, single() below fails.
        while (next().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, DownloadHelper.getItem(AppAliveWorker.workTag)!!.count)
        // ENQUEUED means the follow-up run is waiting and has not started yet.
        assertEquals(WorkInfo.State.ENQUEUED, next().single().state)
    }
}
