/*
 * Converts dp to pixels with the app context's display density.
 */
package app.util

import android.content.res.Resources
import app.core.util.AppContext

object DisplayUtil {

    val resources: Resources
        get() = AppContext.getContext().resources

    fun dpToPx(dp: Float): Int {
        val displayMetrics = resources.displayMetrics
        // Adding 0.5 before truncation rounds positive results to the nearest pixel. For example,
        // 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (dp * displayMetrics.density + 0.5f).toInt()
    }
}
