package core.base.common.ui.view.widget.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Plain shape drawables for views built in code. */
object DrawableFactory {
    /** A rectangle filled with [color], its corners rounded by [radius] pixels. */
    fun createRoundRect(color: Int, radius: Float): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        cornerRadius = radius
    }
}
