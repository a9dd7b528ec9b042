/*
 * Converts dp to whole pixels using the system density.
 */
package app.core.util

import android.content.res.Resources

object DensityUtil {
	fun dpToPx(dp: Float): Int {
		val scale = Resources.getSystem().displayMetrics.density
		// For 10dp at density 2.75, 27.5 + 0.5 truncates to 28.
		return (dp * scale + 0.5f).toInt()
	}
}
