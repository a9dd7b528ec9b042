/*
 * Checks the kvlite store's text round trip and its Scheduler. A job with no recorded run gets a
 * wait of 0, and after a run is recorded at the current time the wait is positive and no longer
 * than the time until the next local midnight.
 */
package app.cache.kvlite

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The kvlite store keeps text under a key, and its scheduler lets a daily job run once a day. */
@RunWith(RobolectricTestRunner::class)
class DownloadHelperTest {

    @Test
    fun textIsKeptUnderItsKey() {
        DownloadHelper.put("kv-test", "hello")
        assertEquals("hello", DownloadHelper.getString("kv-test"))
    }

    @Test
    fun aDailyJobWaitsUntilTomorrowAfterItRan() {
        val scheduler = DownloadHelper.Scheduler
        // Nothing has been recorded under "daily-test" yet, so the job may run at once.
        assertEquals(0L, scheduler.schedule("daily-test", 0).blockingGet())

        val now = System.currentTimeMillis()
        scheduler.record("daily-test", now).blockingGet()
        val wait = scheduler.schedule("daily-test", 0).blockingGet()

        // This is the start of the next day in the default time zone. For example, if now is
        // 22:00, then midnight minus now is 2 hours, so the wait must fall between 1 ms and 2
        // hours.
        val midnight = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_YEAR, 1)
        }.timeInMillis
        assertTrue(wait in 1..(midnight - now))
    }
}
