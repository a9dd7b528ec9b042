package app.events.dispatch.core

import ad.cache.Channel
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.dialog.model.TypedValue2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ad load queue: a released Channel goes through EventDispatcher to its slot's TaskRunner, which runs one load at a time. */
@RunWith(RobolectricTestRunner::class)
class EventDispatcherTest {

    @Test
    fun aSecondLoadOfTheSameSlotIsSkippedWhileTheFirstRuns() {
        RuntimeEnvironment.getApplication()
        val slot = TypedValue2("queue-test", "native", "queue-test")
        val first = mutableListOf<DialogAction>()
        val second = mutableListOf<DialogAction>()
        Channel(TreeNode(slot.name), slot) { first += it.type() }.release()
        Channel(TreeNode(slot.name), slot) { second += it.type() }.release()
        assertEquals(listOf(DialogAction.SKIPPED), second)
        assertFalse(DialogAction.SKIPPED in first)
    }
}
