/*
 * Converts between pixels and dp with the system display density and rounds to the nearest int; at
 * density 2.0, dpToPx(8) gives 16 and pxToDp(15f) gives 8, since 7.5 rounds up.
 */
package app.ui.helper

import android.content.res.Resources
import app.crypto.strings.StringDecoder
import kotlin.math.roundToInt

object Dimens {

    fun pxToDp(px: Float): Int {
        val metrics = Resources.getSystem().displayMetrics
        return (px / metrics.density).roundToInt()
    }

    fun dpToPx(dp: Int): Int {
        val metrics = Resources.getSystem().displayMetrics
        return (dp * metrics.density).roundToInt()
    }

    fun formatFloat(value: Float, decimals: Int): String {
        return String.format(StringDecoder.decode(byteArrayOf(), 1) + decimals + "", value)
    }
}
