package toolkit.statusbar.util

import android.content.Context

/** Converts density-independent pixels to pixels for the screen of a context. */
object DisplayUnits {

    fun dpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
