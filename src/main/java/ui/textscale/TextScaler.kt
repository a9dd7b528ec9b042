/*
 * Keeps a TextView's text at a base size multiplied by a shared, observable scale factor. The base
 * size and its unit are stored, and both applyTextSize and the observer set the view's size to
 * base times the current scale. The initial base comes from the styled textSize attribute in
 * pixels. Observation is tied to the activity lifecycle through bindObserver, or is permanent
 * through observeScale. A permanent observer keeps updating until unbindObserver is called.
 */
package ui.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import app.clock.widget.TextScaleStyleable
import app.sdk.common.service.scale.ScaleConfig
import app.crypto.strings.StringDecoder

class TextScaler(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {

    /**
     * This is the unscaled size, expressed in sizeUnit, that every scale change multiplies.
     */
    private var baseTextSize = 1.0f
    private var scale = 1.0f
    private var sizeUnit = TypedValue.COMPLEX_UNIT_PX

    private val scaleObserver: Observer<Float> = object : Observer<Float> {
        override fun onChanged(scale: Float) {
            this@TextScaler.scale = scale
            textView.setTextSize(sizeUnit, baseTextSize * this@TextScaler.scale)
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, TextScaleStyleable.TextScale, defStyleAttr, 0)
        baseTextSize = a.getDimension(TextScaleStyleable.TextScale_android_textSize, 0f)
        // getDimension already returns pixels, so the unit must be pixels to match.
        sizeUnit = TypedValue.COMPLEX_UNIT_PX
        a.recycle()
        // A value under 1 px, including the 0 default when the attribute is absent, falls back to
        // the view's current size.
        if (baseTextSize < 1.0f) {
            baseTextSize = textView.textSize
        }
    }

    /**
     * Returns the FragmentActivity this context is or directly wraps, or null.
     */
    fun Context.findActivity(): LifecycleOwner? = when {
        this is FragmentActivity -> this
        // Only one level of wrapping is unwrapped; a wrapper around another wrapper returns null.
        this is ContextWrapper -> baseContext as? FragmentActivity
        else -> null
    }

    /**
     * For example, setTextSizeSp(14) with a scale of 1.2 sets 16.8 sp. Later scale changes keep
     * using sp and a base of 14.
     */
    fun applyTextSize(unit: Int, size: Float) {
        baseTextSize = size
        sizeUnit = unit
        textView.setTextSize(unit, baseTextSize * scale)
    }

    fun observeScale() {
        ScaleConfig.instance.getScale().observeForever(scaleObserver)
    }

    fun bindObserver() {
        val activity = textView.context.findActivity()
        if (activity != null) {
            ScaleConfig.instance.getScale().observe(activity, scaleObserver)
        } else {
            ScaleConfig.instance.getScale().observeForever(scaleObserver)
        }
    }

    fun unbindObserver() {
        ScaleConfig.instance.getScale().removeObserver(scaleObserver)
    }

    fun setTextSizeSp(size: Float) {
        applyTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 210)
        }
    }
}
