/*
 * One FragmentActivity per test instance hosts the pages. The first test routes through Navigator
 * and then builds PipeWebActivity from the recorded start intent. The second registers a recording
 * bus in ServiceRegistry before adding the toolbar page. The third adds the embed page. The @After
 * hook puts null back under the key the second test fills, so its bus does not reach later tests.
 */
package app.web.browser2

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.core.common.module.SceneId.event.AdEvent
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.lib.page.service.ServiceRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pipe.web.PipeWebActivity

/** The web pages: PipeWebActivity (/pipe/page/web) as Navigator opens it, its toolbar page (/pipe/sense/webToolbar) and the embed page (/pipe/sense/web/embed). */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // the web pages hand their parameters and event bus on under hidden keys ("")
    @After
    fun clear() = ServiceRegistry.instance().put("", null)

    /**
     * commitNow attaches the page at once, so its view is created here, and idle then runs
     * whatever it posts while coming up.
     */
    private fun add(page: Fragment) {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theWebPageGetsItsParamsAndStopsAtItsHiddenFragmentRoute() {
        val app = RuntimeEnvironment.getApplication()
        val params = Navigator.RouteParams("https://example.invalid/", title = "Help")
        assertThrows(HandlerException::class.java) { Navigator.navigate(app, params) }

        ARouter.getInstance().build("/pipe/page/web").navigation(app)
        // The controller is built from the next intent Robolectric recorded as started by the
        // application.
        val controller = Robolectric.buildActivity(PipeWebActivity::class.java, shadowOf(app).nextStartedActivity)
        // setup throws, yet url and title are asserted afterwards, so the activity must have read
        // them from its intent before the step that throws.
        assertThrows(HandlerException::class.java) { controller.setup() }
        assertEquals("https://example.invalid/", controller.get().url)
        assertEquals("Help", controller.get().title)
    }

    @Test
    fun theToolbarPageJoinsTheBusAndShowsItsTitle() {
        val joined = mutableListOf<Any>()
        // This bus only records each subscriber, which lets the test check that the page registers
        // itself exactly once.
        ServiceRegistry.instance().put("", object : AdEvent.Bus {
            override fun register(subscriber: Any) { joined += subscriber }
        })
        val page = ARouter.getInstance().build("/pipe/sense/webToolbar").navigation() as WebToolbarFragment
        // The title is set before add, so it is already in place when the page's view and toolbar
        // are created.
        page.title = "Help"
        add(page)
        assertEquals(listOf<Any>(page), joined)
        assertEquals("Help", page.binding.toolbar.title)
    }

    @Test
    fun theEmbedPageStopsAtItsHiddenChildRoute() {
        val page = ARouter.getInstance().build("/pipe/sense/web/embed").navigation() as WebEmbedFragment
        // add runs inside the assertion because the throw comes while the page's view is being
        // created.
        assertThrows(HandlerException::class.java) { add(page) }
    }
}
