/*
 * Builds a popup view in code, with no layout file, as a FrameLayout wrapping an ImageView that
 * shows the given drawable resource. It takes the default height and vertical offset, with a width
 * of -20 and no horizontal offset. Each createView call makes a fresh container and image view.
 */
package app.quavilor.video.item

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import popup.layout.PopupViewFactory
import popup.layout.PopupViewFactory.DEFAULTS
import core.extensions.image.loadImageResource

/**
 * 图片项 - 使用自定义视图工厂
 */
class ImageItem(private val imageResId: Int) : PopupViewFactory {

    override val preferredHeight: Int
        get() = DEFAULTS.defaultHeight()
    override val preferredWidth: Int
        get() = -20
    override val horizontalOffset: Int
        get() = 0
    override val verticalOffset: Int
        get() = DEFAULTS.defaultVerticalOffset()

    override fun createView(inflater: LayoutInflater): View {
        val context = inflater.context

        // 直接创建视图，不需要 XML 布局
        val container = FrameLayout(context)

        val imageView = ImageView(context).apply {
            // Hands the resource id to the library's view helper
            loadImageResource(imageResId)
        }

        // The image view is added with the FrameLayout's default layout params, and the container,
        // not the image, is returned as the popup root.
        container.addView(imageView)

        return container
    }
}
