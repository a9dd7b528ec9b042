/*
 * Supplies a popup view showing a guide image whose debounced clicks are passed to an optional
 * listener. It uses the default height and vertical offset, a fixed width of 90 and a horizontal
 * offset of -18.
 */
package app.quavilor.video.item

import android.view.LayoutInflater
import android.view.View
import app.config4.setDebouncedClickAction
import app.ui.quavilor.databinding.binding.ItemGuideFirstBinding
import popup.layout.PopupViewFactory
import popup.layout.PopupViewFactory.DEFAULTS

class ImageClickItem(private val clickListener: View.OnClickListener?) : PopupViewFactory {

    override val preferredHeight: Int
        get() = DEFAULTS.defaultHeight()
    override val preferredWidth: Int
        get() = 90
    override val horizontalOffset: Int
        get() = -18
    override val verticalOffset: Int
        get() = DEFAULTS.defaultVerticalOffset()

    override fun createView(inflater: LayoutInflater): View {
        // The binding is inflated without a parent, and its root is the view returned to the
        // popup.
        val binding = ItemGuideFirstBinding.inflate(inflater)
        // With a null listener the click is still debounced but does nothing.
        binding.imageView.setDebouncedClickAction { view ->
            clickListener?.onClick(view)
        }
        return binding.root
    }
}
