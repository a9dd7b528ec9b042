/*
 * Adds spacing in dp around items in a staggered grid. Even and odd spans share the gap between
 * them, and every item gets a bottom gap.
 */
package app.guide.overlay

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpacingItemDecoration(@JvmField var spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This cast only works with a StaggeredGridLayoutManager. Any other layout manager's
        // params throw ClassCastException.
        val layoutParams =
            view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = layoutParams.getSpanIndex()
        // Converts dp to px using the system display metrics, so 8 dp at density 2.0 becomes 16
        // px.
        val spacingInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            spacing.toFloat(),
            Resources.getSystem().getDisplayMetrics()
        ).toInt()
        // With 16 px, the left item gets 8 on its right and the right item 8 on its left, making a
        // 16 px gap with no outer edge margin. An odd value such as 15 gives 7 + 7.
        if (spanIndex % 2 == 0) { // Left column
            outRect.left = 0
            outRect.right = spacingInPixels / 2
        } else { // Right column
            outRect.left = spacingInPixels / 2
            outRect.right = 0
        }
        // The full spacing goes under every item, including the items in the last row.
        outRect.bottom = spacingInPixels
    }
}
