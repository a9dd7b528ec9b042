/*
 * Opens the scan page through Launcher, taps the loading fragment's close view and answers the
 * confirmation dialog that appears. Both tests share the asked helper for that setup and differ
 * only in which dialog button they press.
 */
package app.ui.camera.enums

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.start.Launcher
import app.ui.dialog.TextDialogFragment
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Photo scan (/photo/scan): the page shows its loading dialog; its close button asks first (TextDialogFragment), staying keeps the scan, leaving ends the page. */
@RunWith(RobolectricTestRunner::class)
class LoadingFragmentTest {

    private fun asked(activity: FragmentActivity): Pair<LoadingFragment, TextDialogFragment> {
        // single() requires exactly one LoadingFragment in the activity's fragment manager;
        // finding none or several throws.
        val loading = activity.supportFragmentManager.fragments.filterIsInstance<LoadingFragment>().single()
        loading.requireView().findViewById<View>(R.id.closeView).performClick()
        // The confirmation dialog is added by a fragment transaction, so the looper must be idled
        // before the dialog can be found.
        shadowOf(Looper.getMainLooper()).idle()
        return loading to activity.supportFragmentManager.fragments.filterIsInstance<TextDialogFragment>().single()
    }

    @Test
    fun stayingKeepsTheScan() {
        val activity = Launcher.open("/photo/scan") as FragmentActivity
        val (loading, question) = asked(activity)

        question.binding.cancelBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // cancelled staying false and the fragment still being added show that the cancel button
        // only dismissed the question.
        assertFalse(loading.cancelled)
        assertTrue(loading.isAdded)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun leavingEndsThePage() {
        val activity = Launcher.open("/photo/scan") as FragmentActivity
        val (_, question) = asked(activity)

        question.binding.confirmBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
