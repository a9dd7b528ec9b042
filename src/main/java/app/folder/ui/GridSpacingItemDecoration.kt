/*
 * Adds equal spacing between the cells of a RecyclerView laid out by GridLayoutManager. Each gap
 * is split across the right offset of one column and the left offset of the next, so all cells
 * keep the same width. With includeEdge the outer border also gets spacing; without it, only the
 * inner gaps do. A white fill Paint is also prepared at construction.
 */
package app.folder.ui

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(var spacing: Int, var includeEdge:Boolean) : RecyclerView.ItemDecoration() {
    lateinit var paint: Paint
    init {
        initPaint()
    }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as GridLayoutManager?
        if (layoutManager != null) {
            val spanCount = layoutManager.spanCount
            val pos = parent.getChildLayoutPosition(view)
            val column = pos % spanCount
            if (includeEdge) {
                // Example: spacing 30 with 3 columns gives left/right offsets of 30/10, 20/20 and
                // 10/30. Every inner gap sums to 30, and both outer edges get 30.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (pos < spanCount) {
                    outRect.top = spacing
                }
                
                outRect.bottom = spacing
            } else {
                // Example: spacing 30 with 3 columns gives left/right offsets of 0/20, 10/10 and
                // 20/0. Inner gaps sum to 30, and the outer edges get 0.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (pos >= spanCount) {
                    outRect.top = spacing
                }
            }
        }
    }

    fun initPaint() {
        paint = Paint()
        paint.color = Color.WHITE
        paint.alpha = 153
        paint.style = Paint.Style.FILL
    }
}
