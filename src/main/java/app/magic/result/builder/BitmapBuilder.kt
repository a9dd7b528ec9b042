package app.magic.result.builder

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import app.core.util.AppContext

/** Makes the drawable that the magic camera result page shows for a photo. */
class BitmapBuilder(private val bitmap: Bitmap) {

    /** The photo with its corners rounded by [radiusDp] density-independent pixels. */
    fun dp(radiusDp: Int): Drawable {
        val resources = AppContext.get().resources
        return RoundedBitmapDrawableFactory.create(resources, bitmap).apply {
            cornerRadius = radiusDp * resources.displayMetrics.density
        }
    }
}
