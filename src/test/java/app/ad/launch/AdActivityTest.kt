/*
 * Starts AdActivity through its launcher, then builds the page from the intent that the
 * application recorded as started. The listener passed with a launch receives one DialogAction per
 * event. With no ad SDK answering, each test sees FAILED first, and CLOSE comes only when the page
 * holding that listener is destroyed. The tests pin down which listener is kept when launches
 * overlap or come without one.
 */
package app.ad.launch

import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.TreeNode
import app.db.function.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The full-screen ad page: its request through the ad cache, its listener and its close. */
@RunWith(RobolectricTestRunner::class)
class AdActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * nextStartedActivity takes and removes one recorded launch, so each open() call must pair
     * with one startActivity call.
     */
    private fun open() = Robolectric.buildActivity(AdActivity::class.java, shadowOf(app).nextStartedActivity).setup()

    @Test
    fun requestsTheAdAndTellsItsListenerUntilClosed() {
        val results = mutableListOf<DialogAction>()
        AdActivity.launcher.startActivity(app, AdActivity.AdConfig("slot"), Consumer<TypedValue2<TreeNode>> { results += it.type })
        val page = open()
        // no ad SDK answers here: the cache reports the request failed
        assertEquals(listOf(DialogAction.FAILED), results)
        page.pause().stop().destroy()
        assertEquals(listOf(DialogAction.FAILED, DialogAction.CLOSE), results)
    }

    @Test
    fun aLaunchWithoutListenerDropsTheOldOne() {
        val results = mutableListOf<DialogAction>()
        AdActivity.launcher.startActivity(app, AdActivity.AdConfig("slot"), Consumer<TypedValue2<TreeNode>> { results += it.type })
        AdActivity.launcher.startActivity(app, AdActivity.AdConfig("slot"), null)
        // The first launch's intent is discarded, so open() builds the page from the second
        // launch, which has no listener.
        shadowOf(app).nextStartedActivity
        open().pause().stop().destroy()
        assertTrue(results.isEmpty())
    }

    @Test
    fun anOlderAdScreenClosingLeavesTheNewerOnesListener() {
        val first = mutableListOf<DialogAction>()
        val second = mutableListOf<DialogAction>()
        AdActivity.launcher.startActivity(app, AdActivity.AdConfig("a"), Consumer<TypedValue2<TreeNode>> { first += it.type })
        val older = open()
        AdActivity.launcher.startActivity(app, AdActivity.AdConfig("b"), Consumer<TypedValue2<TreeNode>> { second += it.type })
        val newer = open()

        // Destroying the older page must not send CLOSE to the newer page's listener. The older
        // listener gets no CLOSE either, as the last assertion shows.
        older.pause().stop().destroy()
        assertEquals(listOf(DialogAction.FAILED), second)
        newer.pause().stop().destroy()
        assertEquals(listOf(DialogAction.FAILED, DialogAction.CLOSE), second)
        assertEquals(listOf(DialogAction.FAILED), first)
    }

    @Test
    fun withoutAnAdIdThePageCloses() {
        AdActivity.launcher.startActivity(app, AdActivity.AdConfig(""), null)
        assertTrue(open().get().isFinishing)
    }
}
