package app.base.ui.widget.drawable.shape.rounded

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A plain rectangle of one colour with rounded corners (a dialog's background). */
class RoundedDrawable(context: Context?, color: Int) : GradientDrawable() {

    init {
        shape = RECTANGLE
        setColor(color)
    }

    /** Rounds every corner by [radius] pixels. */
    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
