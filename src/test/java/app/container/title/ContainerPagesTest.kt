/*
 * Opens the titled and full-screen containers through ARouter and checks which fragment each puts
 * in place. The open helper passes the page route as an extra and takes the Intent Robolectric
 * recorded. It then loads the activity class that Intent names and builds it, so each test gets
 * whichever ContainerActivity subclass the route maps to. The titled container must show the page
 * in its container view and pass a set title to its toolbar. The full-screen one must show the
 * page in the content view and finish when no route is given.
 */
package app.container.title

import android.app.Activity
import android.os.Looper
import app.container.ContainerActivity
import app.fullcontainer.FullContainerActivity
import app.settings.ui.SettingsFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The titled and full-screen fragment containers (/open/activity/container_title, /container_full) show the page whose route they are given. */
@RunWith(RobolectricTestRunner::class)
class ContainerPagesTest {

    private fun open(route: String, page: String?): ContainerActivity {
        val app = RuntimeEnvironment.getApplication()
        val postcard = ARouter.getInstance().build(route)
        // the page's route goes under a hidden key ("")
        if (page != null) postcard.withString("", page)
        postcard.navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out ContainerActivity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theTitledContainerShowsThePageUnderItsToolbar() {
        val activity = open("/open/activity/container_title", "/open/fragment/setting") as ContainerTitleActivity
        assertFalse(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.findFragmentById(activity.binding.container.id) is SettingsFragment)
        activity.title = "Settings"
        assertEquals("Settings", activity.binding.toolbarContainer.toolbar.title)
    }

    @Test
    fun theFullScreenContainerShowsThePageOrClosesWithoutOne() {
        val activity = open("/open/activity/container_full", "/open/fragment/setting")
        assertTrue(activity is FullContainerActivity)
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is SettingsFragment)
        assertTrue(open("/open/activity/container_full", null).isFinishing)
    }
}
