package app.cache.json

import app.cache.kvlite.DownloadHelper
import app.progress.control.ProgressController
import app.progress.control.RangeItem
import com.google.gson.Gson
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The JSON cache of timed values: a gold balance saved by its controller is what the next controller loads; a value of another day is refreshed. */
@RunWith(RobolectricTestRunner::class)
class JsonCacheTest {

    @Before
    fun runRxAtOnce() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun aSavedBalanceIsWhatTheNextControllerLoads() {
        DownloadHelper.put("", null) // the balance's key is hidden (""): drop what a game page stored before
        ProgressController.ProgressControllerBuilder().withMaxProgress(500f).build().updateProgress(12.5f)

        val controller = ProgressController.ProgressControllerBuilder().build()
        var balance = 0f
        controller.observeProgress { balance = it }

        assertEquals(12.5f, balance)
        assertEquals(500f, controller.maxProgress)
    }

    @Test
    fun aValueOfAnotherDayIsRefreshedOnLoad() {
        val twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L
        DownloadHelper.put("json-test", Gson().toJson(RangeItem(unit = "3").apply { timestamp = twoDaysAgo }))

        val item = JsonCache.load("json-test", RangeItem::class.java).blockingGet()

        assertEquals("3", item!!.unit)
        assertTrue(item.timestamp > twoDaysAgo)
    }
}
