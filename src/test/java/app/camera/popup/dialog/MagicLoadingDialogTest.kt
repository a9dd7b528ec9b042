package app.camera.popup.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The magic loading toast (MagicLoadingDialog.newInstance): it opens and stops at its hidden animation name. */
@RunWith(RobolectricTestRunner::class)
class MagicLoadingDialogTest {

    @Test
    fun itOpensAndStopsAtItsHiddenAnimation() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MagicLoadingDialog.newInstance("Loading", true).show(activity.supportFragmentManager, "")
        // its animation's asset name is hidden (""): Lottie fails to parse it, as it opens or once the load ends
        val stop = assertThrows(IllegalStateException::class.java) {
            val deadline = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        assertEquals("Unable to parse composition", stop.message)
        assertTrue(activity.supportFragmentManager.fragments.any { it is MagicLoadingDialog })
    }
}
