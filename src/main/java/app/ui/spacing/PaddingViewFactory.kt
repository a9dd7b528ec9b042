package app.ui.spacing

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.nativead.view.ViewFactory
import app.core.ui.view.page.PageInfo

/**
 * Makes the spacing around a list slot: a full-width frame padded by [padding] (left, top, right,
 * bottom, in pixels).
 */
class PaddingViewFactory(private val padding: Rect) : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, info: PageInfo): View =
        FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding.left, padding.top, padding.right, padding.bottom)
        }
}
