/*
 * Draws a button whose compound drawable and label sit together in the middle of its width. Each
 * onDraw passes the canvas through centerDrawable, which measures the content, sets a right
 * padding that packs the content to the left, and then shifts the canvas by half the free space
 * before the base class draws.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class DrawableCenterButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    // Shifts the canvas so that the drawable and the text are centered together.
    fun centerDrawable(canvas: Canvas?): Canvas? {
        val drawables = compoundDrawables
        if (drawables != null) {
            // Takes the left drawable, or the right one when there is none; top and bottom
            // drawables do not count.
            var drawable = drawables[0]
            if (drawable == null) {
                drawable = drawables[2]
            }
            val textWidth = paint.measureText(text.toString())
            val drawableWidth = drawable?.intrinsicWidth ?: 0
            val totalContentWidth = textWidth + drawableWidth + compoundDrawablePadding
            // With width 300, text 80, drawable 40 and padding 10, content is 130, so the right
            // padding is 170 and the canvas later moves 85 to the right.
            setPadding(0, 0, (width - totalContentWidth).toInt(), 0)
            val translationX = (width - totalContentWidth) / 2

            canvas?.translate(translationX, 0f)
        }
        return canvas
    }


    /**
     * The canvas must be translated before super.onDraw, because that call paints the text and
     * drawable.
     */
    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(centerDrawable(canvas))
    }
}
