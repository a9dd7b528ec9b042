/*
 * Text view that hands its sizing to a TextScaler delegate. The delegate is built in the
 * three-argument constructor, which the other constructors chain to. Its observer is bound on
 * attach and unbound on detach, except in the layout editor, and setBaseTextSize passes sp values
 * to it.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.common.log.Logger as ClockLogger
import ui.textscale.TextScaler

/**
 * 带统一缩放能力的文本视图。
 */
class TextScaleTextView : AppCompatTextView {
    @JvmField
    val scaleDelegate: TextScaler

    constructor(context: Context) : this(context, null)

    /**
     * Every constructor ends up here, so scaleDelegate is always set before attach, detach or
     * setBaseTextSize can use it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.scaleDelegate = TextScaler(this, context, attrs, defStyle)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @Override
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ClockLogger.log(
            StringDecryptor.decryptString(byteArrayOf(), 139),
            StringDecoder.decode(byteArrayOf(), 56)
        )
        // The same edit-mode check guards the unbind on detach, so bind and unbind stay paired in
        // both preview and runtime.
        if (!isInEditMode()) {
            scaleDelegate.bindObserver()
        }
    }

    @Override
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ClockLogger.log(
            StringDecryptor.decryptString(byteArrayOf(), 35),
            StringDecryptor.decryptString(byteArrayOf(), 45)
        )
        if (!isInEditMode()) {
            scaleDelegate.unbindObserver()
        }
    }

    /**
     * The size goes to the delegate in sp instead of straight to setTextSize, letting the delegate
     * apply its own scale on top.
     */
    fun setBaseTextSize(sp: Float) {
        scaleDelegate.setTextSizeSp(sp)
    }

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 107)
        }
    }
}
