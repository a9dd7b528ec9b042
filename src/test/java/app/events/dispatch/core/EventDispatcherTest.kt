/*
 * Calls Channel.release on two fresh slot names and records the DialogAction type of each
 * callback. The first test releases two channels for one slot back to back and expects only the
 * second to be skipped. The second test lets the main looper finish the first load, which is
 * expected to end as CANCELLED, and then expects a new release for the same slot to run.
 */
package app.events.dispatch.core

import ad.cache.Channel
import android.os.Looper
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.dialog.model.TypedValue2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ad load queue: a released Channel goes through EventDispatcher to its slot's TaskRunner, which runs one load at a time and the next once a load has ended. */
@RunWith(RobolectricTestRunner::class)
class EventDispatcherTest {

    @Test
    fun aSecondLoadOfTheSameSlotIsSkippedWhileTheFirstRuns() {
        // Makes sure the Robolectric application exists before any Channel is built.
        RuntimeEnvironment.getApplication()
        // Each test uses its own slot name, so a load left in the queue by the other test cannot
        // mark this slot as busy.
        val slot = TypedValue2("queue-test", "native", "queue-test")
        val first = mutableListOf<DialogAction>()
        val second = mutableListOf<DialogAction>()
        // The first release is expected to start its load at once, so the second release finds the
        // slot busy and gets SKIPPED.
        Channel(TreeNode(slot.name), slot) { first += it.type() }.release()
        Channel(TreeNode(slot.name), slot) { second += it.type() }.release()
        assertEquals(listOf(DialogAction.SKIPPED), second)
        assertFalse(DialogAction.SKIPPED in first)
    }

    @Test
    fun aLoadThatHasEndedLetsTheNextLoadOfItsSlotRun() {
        RuntimeEnvironment.getApplication()
        val slot = TypedValue2("queue-end-test", "native", "queue-end-test")
        val first = mutableListOf<DialogAction>()
        Channel(TreeNode(slot.name), slot) { first += it.type() }.release()
        // Running the main looper lets the first load end, which frees the slot for the next
        // release.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(DialogAction.CANCELLED in first)

        val next = mutableListOf<DialogAction>()
        Channel(TreeNode(slot.name), slot) { next += it.type() }.release()
        assertFalse(DialogAction.SKIPPED in next)
    }
}
