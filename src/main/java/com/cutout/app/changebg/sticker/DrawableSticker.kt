package com.cutout.app.changebg.sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A sticker that shows one drawable (the cut-out portrait) on a StickerView. Its place and size
 * are kept in [matrix], applied to the drawable's own bounds.
 */
class DrawableSticker(val drawable: Drawable) {
    val matrix = Matrix()

    val width: Int
        get() = drawable.intrinsicWidth.coerceAtLeast(1)

    val height: Int
        get() = drawable.intrinsicHeight.coerceAtLeast(1)

    init {
        drawable.setBounds(0, 0, width, height)
    }

    /** The sticker's bounds on the view, after [matrix]. */
    fun mappedBounds(): RectF {
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        matrix.mapRect(rect)
        return rect
    }

    fun contains(x: Float, y: Float): Boolean = mappedBounds().contains(x, y)

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable.draw(canvas)
        canvas.restore()
    }
}
