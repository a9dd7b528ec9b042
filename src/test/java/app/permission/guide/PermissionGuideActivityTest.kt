/*
 * Builds the guide activity through Robolectric from an explicit intent and runs it up to resumed,
 * then checks that a click on its empty view marks it finishing.
 */
package app.permission.guide

import android.content.Intent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Permission guide page (PermissionGuideActivity, started by intent): a tap on its empty area closes it. */
@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {

    @Test
    fun aTapOnTheEmptyAreaClosesThePage() {
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(PermissionGuideActivity::class.java, Intent(app, PermissionGuideActivity::class.java)).setup().get()
        // Checked first, so the later isFinishing result comes from the click and not from setup.
        assertFalse(page.isFinishing)
        page.emptyView.performClick()
        assertTrue(page.isFinishing)
    }
}
