package app.ad.timeout

import ads.nativeview.cache.ConnectionState
import app.core.ui.view.page.dialog.model.TypedValue2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad request's timeout task: a shown ad finishes it once, and a task already torn down stays as it is. */
@RunWith(RobolectricTestRunner::class)
class TimeoutTaskTest {

    private fun task() = TimeoutTask(TypedValue2("slot", "native", "key"), 0L)

    @Test
    fun aShownAdFinishesTheTaskOnce() {
        val task = task()
        task.onShow(null)
        assertEquals(ConnectionState.FINISHED, task.currentState)
        // The ad's end: its COMPLETED is a second finish and is dropped; only its CANCELLED applies.
        task.onFinish()
        assertEquals(ConnectionState.CANCELLED, task.currentState)
    }

    @Test
    fun aShowAfterTheTaskWasDestroyedDoesNotFinishIt() {
        val task = task()
        task.requestTransition(ConnectionState.DESTROYED)
        task.onShow(null)
        assertEquals(ConnectionState.DESTROYED, task.currentState)
    }
}
