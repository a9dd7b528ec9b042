package oo0OOOoo.oo000oO0.oOOO.ooooO0oO

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import app.network.gateway.NetworkConfig

/**
 * Sizes the text of a news label by the news font level ([NetworkConfig.getDefaultLimit]: 0
 * regular 100 %, 1 large 120 %, 2 extra large 140 %): the label keeps a base size and shows it
 * scaled by the level in force when it is attached to a window.
 */
class NewsTextScaler(
    private val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) {
    private var unit: Int = TypedValue.COMPLEX_UNIT_PX
    private var baseSize: Float = textView.textSize
    private var attached = false

    /** Sets the base size in [unit] and shows it scaled. */
    fun setTextSize(unit: Int, size: Float) {
        this.unit = unit
        baseSize = size
        apply()
    }

    /** Sets the base size in sp and shows it scaled. */
    fun setTextSize(size: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /** The label is attached: shows the base size at the current level. */
    fun onAttached() {
        attached = true
        apply()
    }

    /** The label is detached: later size changes are kept until it is attached again. */
    fun onDetached() {
        attached = false
    }

    private fun apply() {
        if (!attached) return
        val scale = when (NetworkConfig.getInstance().defaultLimit) {
            1 -> 1.2f
            2 -> 1.4f
            else -> 1.0f
        }
        textView.setTextSize(unit, baseSize * scale)
    }
}
