/*
 * Shows the click guide in an activity whose content is a single anchor view, with a show callback
 * that records what it receives. It then checks that the callback got true once and that
 * Robolectric's latest popup window is showing.
 */
package guide.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The click guide: a popup at its anchor, the show callback told when it appears. */
@RunWith(RobolectricTestRunner::class)
class GuideDialogsTest {

    @Test
    fun theGuideShowsAtItsAnchor() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val anchor = View(activity)
        activity.setContentView(anchor)
        val shown = mutableListOf<Boolean>()

        GuideDialogs.showGuide(activity, anchor, null, { shown += it }, null)

        // There is no looper idle before this line, so the callback must have run before showGuide
        // returned.
        assertEquals(listOf(true), shown)
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
    }
}
