/*
 * Checks the count strategy of CountLimitRecorder on its own. A Settings object carries the
 * "count#interval" key, and a MemoryStore keeps the counters in plain fields. The test calls
 * checkDisplayThisTimeCountStrategy seven times in a row and asserts on which calls it says to
 * show.
 */
package app.deeplink

import app.common.log.Logger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The show-frequency limiter: a "count#interval" key read by the count strategy. */
@RunWith(RobolectricTestRunner::class)
class CountLimitRecorderTest {

    /**
     * Config that differs only by its key; displayCount is fixed at 0.
     */
    private class Settings(override val key: String) : CountLimitRecorder.StrategyConfig() {
        override val displayCount = 0
    }

    /**
     * In-memory CountStore: each setter stores its argument in the matching field and returns it,
     * so the recorder's later reads see its own writes.
     */
    private class MemoryStore : CountLimitRecorder.CountStore {
        var checked = 0
        var shown = 0
        var shownAt = 0L
        override val key = "store"
        override suspend fun getDisplayCount() = shown
        override suspend fun setDisplayCount(count: Int) = count.also { shown = it }
        override suspend fun getStoredDisplayCount() = checked
        override suspend fun getPreviousDisplayTime() = shownAt
        override suspend fun setPreviousDisplayTime(time: Long) = time.also { shownAt = it }
        override suspend fun setStoredDisplayCount(count: Int) = count.also { checked = it }
    }

    @Test
    fun countKeyWaitsTwoChecksThenShowsEveryFourth() = runBlocking {
        // strategy names are hidden strings, so checkDisplayThisTime cannot pick the count branch here
        val recorder = CountLimitRecorder(Settings("2#3"), MemoryStore(), Logger.DownloadLogger("t"))
        // With key "2#3" the expected answers are false on calls 1 and 2, true on call 3, false on
        // calls 4 to 6 and true again on call 7, four calls after the first show; false is passed
        // on every call.
        val shows = (1..7).map { recorder.checkDisplayThisTimeCountStrategy(false) }
        assertEquals(listOf(false, false, true, false, false, false, true), shows)
    }
}
