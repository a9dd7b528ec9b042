/*
 * Converts dp lengths to whole pixels using the application's display density.
 */
package app.ui.layout

import android.content.Context

object DensityUtil {
    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.applicationContext.resources.displayMetrics.density;
        // Adding 0.5 before truncating rounds to nearest, so 10dp at density 2.75 gives 28.
        return (dp * density + 0.5f).toInt();
    }

    /** [dpToPx] of a whole number of dp. */
    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())
}
