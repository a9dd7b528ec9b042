package app.ui.dialog

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.app.main.base.dialog.DialogLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Wallpaper set-success dialog (ExitConfirmDialogFragment), shown as WallpaperDetailFragment shows it once its live wallpaper is
 * applied (the page reaches that branch only through a hidden type string): it opens and stops at its hidden animation name.
 */
@RunWith(RobolectricTestRunner::class)
class ExitConfirmDialogFragmentTest {

    @Test
    fun itOpensAndStopsAtItsHiddenAnimation() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Fragment()
        activity.supportFragmentManager.beginTransaction().add(page, null).commitNow()
        DialogLauncher(page).show(ExitConfirmDialogFragment(), page.parentFragmentManager, "") {}
        // its animation's asset name is hidden (""): Lottie fails to parse it, as it opens or once the load ends
        val stop = assertThrows(IllegalStateException::class.java) {
            val deadline = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        assertEquals("Unable to parse composition", stop.message)
        assertTrue(activity.supportFragmentManager.fragments.any { it is ExitConfirmDialogFragment })
    }
}
