/*
 * Asks HandlerFactory for a handler built from a default ConfigEntry and checks that it is a
 * RouteRegistry whose create gives a ScreenFragment. That fragment is then added to a bare
 * activity. A RouteLauncher built with pinned set is expected to throw from create, and the
 * listener ignores its events.
 */
package app.route.launch

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.config.GalleryBinding.ConfigEntry
import app.common.navigation.home.LifecycleListener
import app.dispatch.handlers.HandlerFactory
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scene handlers RouteRegistry (the launch screen) and RouteLauncher (a routed page), as HandlerFactory picks them. */
@RunWith(RobolectricTestRunner::class)
class RouteHandlersTest {

    private val listener = object : LifecycleListener {
        override fun onLifecycleEvent() {}
    }

    @Test
    fun theRegistryHandlerMakesALaunchScreenThatRuns() {
        val entry = ConfigEntry()
        // the entry's label and the registry's key are both hidden strings ("")
        val handler = HandlerFactory.createHandler(HandlerFactory.Request2(entry, "title"))
        assertTrue(handler is RouteRegistry)
        // The !! relies on the type check above, which already fails if the handler is null.
        val screen = handler!!.create(entry, listener)
        assertTrue(screen is ScreenFragment)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Idling the looper runs the screen's posted startup work, so the isFinishing check also
        // covers it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isAdded)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theLauncherHandlerStopsAtItsHiddenRoute() {
        val entry = ConfigEntry()
        val launcher = RouteLauncher(HandlerFactory.Request2(entry, "title", pinned = true))
        assertThrows(HandlerException::class.java) { launcher.create(entry, listener) }
    }
}
