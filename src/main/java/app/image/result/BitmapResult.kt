/*
 * Pairs a bitmap with its name and timestamp, and keeps its flags and frame mutable.
 */
package app.image.result

import android.graphics.Bitmap

data class BitmapResult(val bitmap: Bitmap, val name: String, val timestamp: Long, var isCached: Boolean = false, var displayed: Boolean = false, var result: Frame? = null) {
    data class Frame(val opaque: Boolean, val image: Bitmap?)
}
