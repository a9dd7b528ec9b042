/*
 * Builds a PromptController with a listener that records each callback as a string and shows it on
 * a bare FragmentActivity. It then closes the countdown dialog that was added and compares the
 * recorded calls in order.
 */
package app.phrase.data

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ui.countdown.CountdownDialogFragment2
import app.ui.countdown.MarginType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The idiom game's reward prompt: a wrong answer picks a reward range and shows the countdown dialog; closing it reports progress. */
@RunWith(RobolectricTestRunner::class)
class PromptControllerTest {

    @Test
    fun aWrongAnswerShowsTheCountdownDialogAndReportsWhenItCloses() {
        val heard = mutableListOf<String>()
        val controller = PromptController.Builder().setListener(object : PromptController.ProgressListener {
            override fun onRangeChanged(min: Float, max: Int, type: MarginType) { heard += "range $min $max $type" }
            override fun onProgress(delay: Float) { heard += "progress $delay" }
        }).build()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        controller.show(activity, false, 3)
        // Idling the looper lets the dialog's fragment transaction commit, so single() finds
        // exactly that fragment.
        shadowOf(Looper.getMainLooper()).idle()

        // The range is drawn at random, so any one of the three allowed ranges passes.
        assertTrue(controller.range in listOf(20..50, 30..70, 150..200))
        val dialog = activity.supportFragmentManager.fragments.single() as CountdownDialogFragment2
        dialog.getBinding().closeImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Order matters here: the range report must come before the progress report, and each must
        // fire exactly once.
        assertEquals(listOf("range 0.0 3 INACTIVE", "progress 0.0"), heard)
    }
}
