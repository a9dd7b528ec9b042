package app.core.lib.common.arch.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even spacing around the chips of a wrapped list: 4dp on each side of every item. */
class ItemDecorationSpec(context: Context) : RecyclerView.ItemDecoration() {

    private val space = (4 * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
