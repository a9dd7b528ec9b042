/*
 * Clips a card to a rounded rectangle where each of the four corners can have its own radius. The
 * radii are read once from XML attributes at construction. Every onDraw rebuilds one reused path
 * from the current drawing bounds, then clips to it before the card draws.
 */
package com.mc.cpyr.molule_change_background.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.mc.cpyr.molule_change_background.R

internal class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private val path = Path()

    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomLeftRadius: Float
    private val bottomRightRadius: Float


    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        // A missing corner attribute defaults to 0, which gives a square corner.
        topLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_topLeftRadius,0f)
        topRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_topRightRadius,0f)
        bottomLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_bottomLeftRadius,0f)
        bottomRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_bottomRightRadius,0f)
        typedArray.recycle()
    }

    val rectF: RectF
        get() {
            val rect = Rect()
            getDrawingRect(rect)
            return RectF(rect)
        }

    override fun onDraw(canvas: Canvas) {
        // ~ clock-wise direction path
        path.reset()
        // Each corner takes an x/y radius pair in clockwise order from top-left, so a 16px
        // top-left radius fills the first two entries with 16.
        path.addRoundRect(
            rectF, floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            ), Path.Direction.CW
        )
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
