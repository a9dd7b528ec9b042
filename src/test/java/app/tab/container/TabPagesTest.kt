/*
 * Resolves each tab route through ARouter, attaches the fragment to a live activity and drains the
 * main looper. It then reads the page's binding to check which state views are shown.
 */
package app.tab.container

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The config-driven tab pages (/open/tab/news, /video, /e_commerce) stop at their hidden content route and show the error overlay. */
@RunWith(RobolectricTestRunner::class)
class TabPagesTest {

    private fun open(route: String): StatefulFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The cast throws ClassCastException if a route resolves to anything other than a
        // StatefulFragment.
        val page = ARouter.getInstance().build(route).navigation(activity) as StatefulFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Idling the main looper runs the work the page posts after its view is created, so the
        // overlay state is settled before the assertions read it.
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun eachTabPageShowsTheErrorOverlayAndOnlyTheNewsPageItsStatusBar() {
        for (route in listOf("/open/tab/news", "/open/tab/video", "/open/tab/e_commerce")) {
            val binding = open(route).binding
            assertEquals(route, View.VISIBLE, binding.loadingLayout.visibility)
            assertEquals(route, View.GONE, binding.progressBar.visibility)
            assertTrue(route, binding.loadingText.text.isNotEmpty())
            assertEquals(route, if (route == "/open/tab/news") View.VISIBLE else View.GONE, binding.statusBarView.visibility)
            // A child count of zero shows that no content was put into the container.
            assertEquals(route, 0, binding.container.childCount)
        }
    }
}
