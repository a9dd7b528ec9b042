/*
 * Button that hands text sizing to a TextScaler built from its own constructor arguments. It binds
 * the scaler's observer while attached to a window and unbinds it on detach.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import ui.textscale.TextScaler

class ScalableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val delegate = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor's edit mode, so the preview never binds the observer.
        if (!isInEditMode) {
            delegate.bindObserver()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            delegate.unbindObserver()
        }
    }

    fun setBaseTextSize(sizeSp: Float) {
        delegate.setTextSizeSp(sizeSp)
    }

}
