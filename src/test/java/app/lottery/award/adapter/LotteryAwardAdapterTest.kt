/*
 * Feeds LotteryAwardAdapter three Bucket rows, where only the middle row has its last flag set to
 * true, into a RecyclerView used as the activity's content. It then reads each row's red-packet
 * button. The enabled state must follow that flag: false, true, false.
 */
package app.lottery.award.adapter

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lottery.mapping.feature.range.model.RangeConfig.Bucket
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wheel's reward ladder: only an unlocked reward can be opened. */
@RunWith(RobolectricTestRunner::class)
class LotteryAwardAdapterTest {

    @Test
    fun onlyAnUnlockedRewardsButtonIsEnabled() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = LotteryAwardAdapter(listOf(Bucket(1, 5, 5, false), Bucket(5, 3, 10, true), Bucket(2, 1, 3, false)))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        // Idling lets the list lay out and bind all three rows before their buttons are read.
        shadowOf(Looper.getMainLooper()).idle()
        val enabled = (0 until 3).map { adapter.getViewByPosition(it, R.id.lottery_small_red_packet_btn)!!.isEnabled }
        assertEquals(listOf(false, true, false), enabled)
    }
}
