/*
 * A frame that can show one child at a fixed content size, scaled to the frame's width. This
 * happens only when `scaleMode` is 4 and both content dimensions are positive. `addScaledChild`
 * records those values and adds the child. `onMeasure` then derives `scale` from the available
 * width and sizes the frame's height to match. `onLayout` gives the child its full content size,
 * centred on the padded area, and applies `scale`. Any other mode uses ordinary `FrameLayout`
 * behaviour.
 */
package app.view.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.crypto.strings.StringDecoder

class ScaledFrameLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    var contentWidth = 0
    var contentHeight = 0
    var scaleMode = 0
    var scale = 1.0f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (shouldScale()) {
            layoutScaledChild(left, top, right, bottom)
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (shouldScale()) {
            measureScaledChild(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
    fun addScaledChild(child: View, contentWidth: Int, contentHeight: Int, scaleMode: Int) {
        this.contentWidth = contentWidth
        this.contentHeight = contentHeight
        this.scaleMode = scaleMode
        // `scale` stays 1.0 until the next measure pass recomputes it.
        scale = 1.0f
        addView(child)
    }

    fun shouldScale(): Boolean {
        return scaleMode == 4 && contentWidth > 0 && contentHeight > 0
    }

    // The child keeps its content size, is centered in the padded area and scaled to fit.
    fun layoutScaledChild(left: Int, top: Int, right: Int, bottom: Int) {
        val child = getChildAt(0) ?: return

        val paddedWidth = right - left - paddingStart - paddingEnd
        val paddedHeight = bottom - top - paddingTop - paddingBottom
        // The child keeps its content size, so its edges stick out by half the difference on each
        // side. For example, content width 1080 in a padded width 360 gives an overflow of 360.
        // The child then spans from `paddingStart - 360` to `paddingStart + 720`, which is 1080
        // wide. With the default centre pivot, a scale of 1/3 shrinks it onto the padded area.
        val widthOverflow = (contentWidth - paddedWidth) / 2
        val heightOverflow = (contentHeight - paddedHeight) / 2
        child.scaleX = scale
        child.scaleY = scale
        child.layout(paddingStart + -widthOverflow, paddingTop + -heightOverflow, right - left + widthOverflow - paddingEnd, bottom - top + heightOverflow - paddingBottom)
    }

    fun measureScaledChild(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0) ?: return

        val measuredWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The scale is the padded width divided by the content width. For example, a 360 px width
        // with no padding and content width 1080 gives 0.333.
        scale = (measuredWidth - (paddingStart + paddingEnd)).toFloat() / contentWidth
        // The height follows the scaled content: 1920 × 0.333 gives about 640, plus vertical
        // padding. The height spec is ignored.
        setMeasuredDimension(measuredWidth, (contentHeight * scale).toInt() + paddingTop + paddingBottom)
        // The child is measured at its unscaled content size. Scaling is applied only visually in
        // layout.
        child.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY))
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    companion object {
        init {
            StringDecoder.decryptString(byteArrayOf(), 243)
        }
    }
}
