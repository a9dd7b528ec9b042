package feed.grid.ad.card

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.dp.R
import dp.sdk.core.feed.grid.holder.CardViewHolder
import dp.sdk.core.feed.grid.utils.DpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The grid feed's ad cell (GridAdCardItem, as the DP SDK's grid makes its cells): half the grid wide at its card ratio, its ad frame clipped to round corners. */
@RunWith(RobolectricTestRunner::class)
class GridAdCardItemTest {

    @Test
    fun aCellIsHalfTheLaidOutGridAndItsFrameIsClipped() {
        val grid = FrameLayout(RuntimeEnvironment.getApplication())
        val item = GridAdCardItem()
        item.setParent(grid)
        val unsized = (item.createView() as View).layoutParams

        grid.layout(0, 0, 1080, 2000)
        val cell = item.createView() as View
        val padding = DpUtils.dpToPx(12f)
        assertEquals(540, cell.layoutParams.width)
        assertEquals(((540 - padding) * 1.6149733f + padding).toInt(), cell.layoutParams.height)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, unsized.width)

        item.bindView(CardViewHolder(cell), Any(), 0)
        assertTrue(cell.findViewById<View>(R.id.ttdp_grid_item_ad_frame).clipToOutline)
    }
}
