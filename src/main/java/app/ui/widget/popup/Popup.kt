package app.ui.widget.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.ui.layout.ViewUtil
import app.ui.widget.OffsetLayout
import popup.layout.PopupOptions
import popup.layout.PopupViewFactory
import popup.listener.FocusListener
import popup.listener.PopupLifecycleListener

/**
 * A popup window anchored to a view ([Builder.setAnchorView]) whose content is its items
 * ([PopupViewFactory]), each at its preferred size and offset. [listener] hears when it is shown
 * and dismissed; the focus listener hears the content's focus changes.
 */
class Popup private constructor(
    private val options: PopupOptions,
    private val horizontalOffset: Int,
    private val verticalOffset: Int,
    private val outsideTouchable: Boolean,
    private val content: View,
    var listener: PopupLifecycleListener?
) {

    private var window: PopupWindow? = null

    /** Shows the popup below its anchor; does nothing without an anchor. */
    fun show(context: Context) {
        val anchor = options.anchorView ?: return
        val popupWindow = PopupWindow(
            content,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            options.focusable
        )
        popupWindow.isOutsideTouchable = outsideTouchable
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.setOnDismissListener { listener?.onDismiss() }
        window = popupWindow
        popupWindow.showAsDropDown(anchor, horizontalOffset, verticalOffset, options.gravity)
        listener?.onShow()
    }

    /** Closes the popup if it is showing. */
    fun dismiss() {
        window?.dismiss()
        window = null
    }

    class Builder {
        private val options = PopupOptions()
        private val items = mutableListOf<PopupViewFactory>()
        private var horizontalOffset = 0
        private var verticalOffset = 0
        private var outsideTouchable = true
        private var lifecycleListener: PopupLifecycleListener? = null
        private var focusListener: FocusListener? = null

        fun setAnchorView(anchor: View) = apply { options.anchorView = anchor }

        fun setGravity(gravity: Int) = apply { options.gravity = gravity }

        fun setHorizontalOffset(offset: Int) = apply { horizontalOffset = offset }

        fun setVerticalOffset(offset: Int) = apply { verticalOffset = offset }

        fun setOutsideTouchable(touchable: Boolean) = apply { outsideTouchable = touchable }

        fun setFocusable(focusable: Boolean) = apply { options.focusable = focusable }

        fun setLifecycleListener(listener: PopupLifecycleListener) = apply { lifecycleListener = listener }

        fun setFocusListener(listener: FocusListener) = apply { focusListener = listener }

        fun addItem(item: PopupViewFactory) = apply { items.add(item) }

        /** Lays the items out in one frame, each at its preferred size and offset. */
        fun build(context: Context): Popup {
            val inflater = LayoutInflater.from(context)
            val frame = OffsetLayout(context)
            items.forEach { item -> ViewUtil.inflateItem(inflater, item)?.let { frame.addView(it) } }
            focusListener?.let { focus ->
                frame.isFocusable = true
                frame.setOnFocusChangeListener { view, hasFocus -> focus.onFocusChange(view, hasFocus) }
            }
            return Popup(options, horizontalOffset, verticalOffset, outsideTouchable, frame, lifecycleListener)
        }
    }
}
