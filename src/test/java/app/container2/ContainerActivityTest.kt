/*
 * Hands each of two container routes a new Fragment through the shared ServiceRegistry under
 * FRAGMENT_META_KEY, then opens the route. It checks both the activity class and that the very
 * same fragment instance sits in the content view. The registry entry is static, so it is cleared
 * after the test.
 */
package app.container2

import android.os.Looper
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.lib.page.service.ServiceRegistry
import com.tz.dln.hft.ui.ContentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The page containers /base/page/container and /app/page/fullscreen/container show the fragment handed on under "Contain:Fragment". */
@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    @After
    fun clear() = ServiceRegistry.instance().put(ContainerActivity.FRAGMENT_META_KEY, null)

    private fun open(route: String): ContainerActivity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build(route).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out ContainerActivity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun eachContainerShowsTheHandedOnFragment() {
        // The fragment is registered again before each open, so each container receives its own
        // fresh instance.
        for ((route, type) in listOf("/base/page/container" to ContainerActivity::class.java, "/app/page/fullscreen/container" to ContentActivity::class.java)) {
            val page = Fragment()
            ServiceRegistry.instance().put(ContainerActivity.FRAGMENT_META_KEY, page)
            val activity = open(route)
            assertEquals(type, activity.javaClass)
            // assertSame rather than equality: the container must add the registered instance
            // itself.
            assertSame(page, activity.supportFragmentManager.findFragmentById(android.R.id.content))
        }
    }
}
