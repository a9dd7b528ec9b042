package app.ui.tab

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The reward dialogs' request queue holds a task queued while its screen is paused until it resumes. */
@RunWith(RobolectricTestRunner::class)
class RequestQueueTest {

    @Test
    fun aTaskQueuedWhilePausedRunsOnResume() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup().pause()
        val queue = HomeTabBinder.SceneId.RequestQueue(controller.get())
        var runs = 0
        queue.enqueue { runs++ }
        assertEquals(0, runs)
        controller.resume()
        assertEquals(1, runs)
    }
}
