package util.ui.dimension

import android.content.Context
import kotlin.math.roundToInt

/** [value] dp in pixels on this context's display. */
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()
