/*
 * Shows the two-button guide at a lone anchor view with only a cancel action given. It clicks the
 * first clickable view found in the popup's content and counts how often the cancel action runs.
 */
package guide.dialog

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The two-button guide (the news scale page's second guide): its close picture calls the cancel action. */
@RunWith(RobolectricTestRunner::class)
class TwoButtonGuideTest {

    /**
     * Searches depth-first: it returns the view itself if it has a click listener, otherwise the
     * first match among its children in order. It returns null when none is found, which makes the
     * later !! throw.
     */
    private fun clickable(view: View): View? =
        if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    @Test
    fun theClosePictureCallsCancel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val anchor = View(activity)
        activity.setContentView(anchor)
        var cancelled = 0

        GuideDialogs.showTwoButtonGuide(activity, anchor, null, null, { cancelled++ }, null, null)
        clickable(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!.performClick()

        assertEquals(1, cancelled)
    }
}
