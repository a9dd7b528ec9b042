package app.ui.countdown

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.lottery.award.adapter.LotteryAwardAdapter
import app.start.Launcher
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lucky wheel's double-reward dialog (countdown.RedPacketDialog, from LotteryDialFragment.showRedPacketDialog when the red packet answers RESULT_OK): it shows the wallet's money, and its button closes it. */
@RunWith(RobolectricTestRunner::class)
class RedPacketDialogTest {

    @Test
    fun aRedPacketWhoseAdClosesOpensTheDoubleRewardWhichItsButtonCloses() {
        val activity = Launcher.open("/lottery/dial") as FragmentActivity
        val list = activity.findViewById<RecyclerView>(R.id.lottery_list_view)
        (list.adapter as LotteryAwardAdapter).data[0].active = true
        list.adapter!!.notifyItemChanged(0)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lottery_small_red_packet_btn).performClick()
        // the red packet runs up to its countdown text, whose hidden marker ("") puts the size span outside it
        assertThrows(IndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }

        // the stand-in ad SDK shows no ad, so its close never comes: the packet answers as dispatchAction(AD_CLOSED) does
        val packet = activity.supportFragmentManager.fragments.filterIsInstance<CountdownDialogFragment>().single()
        packet.setResult(Activity.RESULT_OK)
        packet.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()

        val double = activity.supportFragmentManager.fragments.filterIsInstance<RedPacketDialog>().single()
        assertEquals("+0.0", double.getBinding().goldText.text.toString())
        double.getBinding().nextButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is RedPacketDialog || it is CountdownDialogFragment })
    }
}
