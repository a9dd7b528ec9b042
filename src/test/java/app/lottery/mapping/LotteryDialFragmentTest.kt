package app.lottery.mapping

import androidx.recyclerview.widget.RecyclerView
import app.start.Launcher
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Lucky wheel (/lottery/dial): the page opens with its dial and the three red-packet rows (its included layouts bound). */
@RunWith(RobolectricTestRunner::class)
class LotteryDialFragmentTest {

    @Test
    fun theDialOpensWithThreeRedPackets() {
        val activity = Launcher.open("/lottery/dial")

        assertNotNull(activity.findViewById(R.id.lottery_dial))
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.lottery_list_view).adapter!!.itemCount)
    }
}
