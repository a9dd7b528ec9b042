package com.ui.shape.drawable

import android.graphics.drawable.GradientDrawable

/** The outline a [ShapeBuilder] draws, as [GradientDrawable] names it. */
enum class ShapeType(val value: Int) {
    RECTANGLE(GradientDrawable.RECTANGLE),
}
