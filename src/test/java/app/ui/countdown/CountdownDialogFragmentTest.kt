package app.ui.countdown

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.lottery.award.adapter.LotteryAwardAdapter
import app.start.Launcher
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lucky wheel's red packet (CountdownDialogFragment): an unlocked red-packet button is spent and opens the dialog, which runs up to its countdown text (marked by a hidden string). */
@RunWith(RobolectricTestRunner::class)
class CountdownDialogFragmentTest {

    @Test
    fun anUnlockedRedPacketIsSpentAndOpensItsDialog() {
        val activity = Launcher.open("/lottery/dial") as FragmentActivity
        val list = activity.findViewById<RecyclerView>(R.id.lottery_list_view)
        val adapter = list.adapter as LotteryAwardAdapter
        adapter.data[0].active = true
        adapter.notifyItemChanged(0)
        shadowOf(Looper.getMainLooper()).idle()

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.lottery_small_red_packet_btn).performClick()
        assertFalse(adapter.data[0].active)
        // the countdown's size span is placed after a hidden marker (""): the span falls outside the text
        assertThrows(IndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(activity.supportFragmentManager.fragments.any { it is CountdownDialogFragment })
    }
}
