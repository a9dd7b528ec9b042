/*
 * Checks the guide's two steps under Robolectric. GuideHelper.showGuide holds back its callback
 * until the target view has been laid out. GuideOverlayView, once attached to the activity's decor
 * view at full width, removes itself on the first touch. The first test runs the helper and a
 * delayed coroutine inside one runBlocking, which returns only after its launched child has
 * finished, so the final count is read after the layout.
 */
package app.guide.overlay

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.guide.helper.GuideHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The guide overlay: GuideHelper waits for the target to be laid out, then the overlay covers the page until a touch takes it away. */
@RunWith(RobolectricTestRunner::class)
class GuideOverlayTest {

    @Test
    fun theHelperCallsBackOnceTheTargetIsLaidOut() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val target = View(activity)
        // Counts callback runs, so the test can tell a callback that was held back from one that
        // fired early or twice.
        var calls = 0
        runBlocking {
            GuideHelper.showGuide(this, target) { calls++ }
            launch {
                // After 200 ms the target still has no layout, so a count of zero shows the helper
                // is waiting rather than firing at once.
                delay(200)
                assertEquals(0, calls)
                target.layout(0, 0, 40, 20)
            }
        }
        assertEquals(1, calls)
    }

    @Test
    fun theOverlayCoversThePageUntilATouch() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val overlay = GuideOverlayView(activity)
        overlay.attachToActivity(activity)
        assertSame(activity.window.decorView, overlay.parent)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay.layoutParams.width)

        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN at (5, 5) is sent with no ACTION_UP after it, so the overlay must
        // leave on the down event itself.
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        assertNull(overlay.parent)
    }
}
