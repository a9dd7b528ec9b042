/*
 * Spacer view whose width is the size the parent offers and whose height is the top system window
 * inset. onApplyWindowInsets stores the insets and requests layout when needed, and onMeasure
 * reports the stored top as the height.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import lib.base.framework.core.log.util.LogGate
import app.common.log.Logger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

//宽度由父view控制,高度取系统窗口顶部inset的高度
class AutoInsetView : View {
    @JvmField
    val systemInsets = Rect();

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    @Override
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // A positive top counts as already captured, so later inset changes are ignored; a top of
        // 0 is copied again on every dispatch.
        if (systemInsets.top > 0) {
            return insets;
        }
        systemInsets.left = insets.getSystemWindowInsetLeft()
        systemInsets.top = insets.getSystemWindowInsetTop()
        systemInsets.right = insets.getSystemWindowInsetRight()
        systemInsets.bottom = insets.getSystemWindowInsetBottom()

        if (LogGate.isEnabled(1)) {
            Logger.log(
                StringDecryptor.decryptString(byteArrayOf(), 20) + systemInsets +
                        StringDecryptor.decryptString(byteArrayOf(), 211) + hashCode() +
                        StringDecoder.decode(byteArrayOf(), 240) + insets.isConsumed()
            )
        }
        // Example: a measured height of 0 with a 72 px top inset starts a layout pass, and
        // onMeasure then reports 72.
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }


    @Override
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)

        var heightMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(widthMeasureSpec)

        // Height is always systemInsets.top, which is 0 until insets arrive, whatever the parent
        // allows.
        setMeasuredDimension(widthSize, systemInsets.top)
    }

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 88)
        }
    }
}
