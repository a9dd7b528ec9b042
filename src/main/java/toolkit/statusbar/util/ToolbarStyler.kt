package toolkit.statusbar.util

import android.view.View
import androidx.core.content.ContextCompat

/** Styles a page's toolbar under the status bar: its colour and its offset from the top. */
object ToolbarStyler {

    /** Paints the toolbar's background in the colour resource [colorRes]. */
    fun applyColor(toolbar: View, colorRes: Int) {
        toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.context, colorRes))
    }

    /** Moves the toolbar's content down by [offsetPx] pixels (added to its top padding). */
    fun applyOffset(toolbar: View, offsetPx: Int) {
        toolbar.setPadding(toolbar.paddingLeft, toolbar.paddingTop + offsetPx, toolbar.paddingRight, toolbar.paddingBottom)
    }
}
