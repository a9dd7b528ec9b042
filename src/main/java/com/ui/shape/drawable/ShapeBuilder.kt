package com.ui.shape.drawable

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Builds a plain shape background (the wallet pill of CommonUserWalletView): a shape, a fill
 * colour given as text ("#AARRGGBB") and a corner radius in pixels.
 */
class ShapeBuilder {

    private var shapeType: ShapeType = ShapeType.RECTANGLE
    private var solidColor: Int? = null
    private var cornerRadius: Float = 0f

    fun shape(type: ShapeType): ShapeBuilder = apply { shapeType = type }

    fun solidColor(color: String): ShapeBuilder = apply { solidColor = Color.parseColor(color) }

    fun cornerRadius(radius: Float): ShapeBuilder = apply { cornerRadius = radius }

    fun build(): Drawable = GradientDrawable().apply {
        shape = shapeType.value
        solidColor?.let { setColor(it) }
        cornerRadius = this@ShapeBuilder.cornerRadius
    }
}
