/*
 * Navigates to the container route with no page and reads the Intent that ARouter started.
 * ContainerActivity is then built from that Intent and must already be finishing once set up.
 */
package app.container

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The fragment container opens by its route and closes when it is given no page to show. */
@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    @Test
    fun withoutAPageTheContainerCloses() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/open/activity/container").navigation(app)
        // Robolectric records started activities instead of launching them, so the activity is
        // built by hand from this Intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }
}
