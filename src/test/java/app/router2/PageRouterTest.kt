/*
 * Calls PageRouter with the application context and reads Robolectric's record of started
 * activities. openPage reports true and starts AdActivity, while openPath with false reports
 * false, starts nothing and gives its consumer SHOW once.
 */
package app.router2

import app.ad.launch.AdActivity
import app.core.ui.view.page.dialog.model.DialogAction
import app.db.function.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The page router opens the full-screen ad page, unguarded only when its ad is cached. */
@RunWith(RobolectricTestRunner::class)
class PageRouterTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aGuardedRouteOpensTheAdPage() {
        // Passes null as the third argument; only the result and the started component are
        // checked.
        assertTrue(PageRouter.openPage(app, "slot", null))
        assertEquals(AdActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUnguardedRouteWithoutACachedAdStaysClosed() {
        val results = mutableListOf<DialogAction>()
        assertFalse(PageRouter.openPath(app, "slot", false, Consumer { results += it }))
        // nextStartedActivity is null when no activity start has been recorded.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(listOf(DialogAction.SHOW), results)
    }
}
