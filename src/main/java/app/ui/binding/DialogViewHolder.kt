/*
 * Supplies a native ad renderer with the call-to-action, headline, body, icon, media container and
 * close views from an inflated CameraAdStyleBinding layout. The renderer must call
 * createContentView to inflate the layout before it reads any of the getters.
 */
package app.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.ui.view.page.PageInfo
import app.ads.nativead.view.NativeAdRenderer
import app.ad.binding.layout.CameraAdStyleBinding

class DialogViewHolder : NativeAdRenderer() {

    /**
     * Set in createContentView, so any getter called before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraAdStyleBinding

    override fun getCallToActionView(): TextView = binding.title
    override fun getHeadlineView(): TextView = binding.actionText
    override fun getBodyView(): TextView = binding.adText
    override fun getIconView(): ImageView = binding.actionBtn
    override fun getMediaView(): ViewGroup = binding.container
    override fun getCloseView(): View = binding.closeBtn

    override fun createContentView(context: Context, parent: ViewGroup, page: PageInfo): View {
        binding = CameraAdStyleBinding.inflateDefault(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
