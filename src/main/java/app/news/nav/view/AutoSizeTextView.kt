/*
 * A text view that hands its text sizing to a NewsTextScaler built in the constructor, forwarding
 * size changes and window attach and detach events to it. It also turns bold when selected and
 * returns to normal style when deselected.
 */
package app.news.nav.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import oo0OOOoo.oo000oO0.oOOO.ooooO0oO.NewsTextScaler

class AutoSizeTextView : AppCompatTextView {

    private val autoSizer: NewsTextScaler

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        autoSizer = NewsTextScaler(this, context, attrs, defStyleAttr)
    }

    /**
     * Passes the unit along with the size; setBaseTextSize below calls the scaler's size-only
     * overload instead.
     */
    fun applyTextSize(unit: Int, size: Float) {
        autoSizer.setTextSize(unit, size)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor preview, where the scaler's attach and detach hooks are not
        // run.
        if (!isInEditMode) {
            autoSizer.onAttached()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            autoSizer.onDetached()
        }
    }

    fun setBaseTextSize(size: Float) {
        autoSizer.setTextSize(size)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            // Builds a normal-style variant of the current typeface rather than passing a style
            // flag, so the bold applied on selection is replaced.
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }
    }
}
