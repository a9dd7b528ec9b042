/*
 * Creates one host activity per test instance, then, for each of four routes, looks up a
 * DialogFragment through ARouter, shows it in that activity and drains the main looper. Each test
 * passes only if that showing throws StringIndexOutOfBoundsException.
 */
package app.video.dialog

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cornucopia dialogs (withdraw, award, video task, red-packet award), shown by their routes: each
 * runs up to its hidden highlight colour.
 */
@RunWith(RobolectricTestRunner::class)
class CornucopiaDialogsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun dialog(path: String) = ARouter.getInstance().build(path).navigation() as DialogFragment

    /**
     * Show and idle both sit inside the assertion lambda. DialogFragment.show only commits a
     * transaction, so the dialog's views are built, and the exception can surface, only while idle
     * runs that transaction.
     */
    private fun stopsAtItsHiddenColour(path: String) {
        val dialog = dialog(path)
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            dialog.show(activity.supportFragmentManager, path)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theWithdrawDialog() = stopsAtItsHiddenColour("/cornucopia/fmt/withdraw")

    @Test
    fun theAwardDialog() = stopsAtItsHiddenColour("/libcommon/cornucopia/fm/award")

    @Test
    fun theVideoTaskDialog() = stopsAtItsHiddenColour("/libcommon/cornucopia/fm/video/dialog")

    @Test
    fun theRedPacketAwardDialog() = stopsAtItsHiddenColour("/libcommon/cornucopia/fm/red_packet_award/dialog")
}
