/*
 * Renders a native ad into an inflated CameraAdWaterfallStyleBinding layout. It hands the renderer
 * the call-to-action, headline, media container and close views from that binding.
 * createContentView must run first, because it assigns the binding that every getter reads.
 */
package app.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.ui.view.page.PageInfo
import app.ads.nativead.view.NativeAdRenderer
import app.ad.binding.layout.CameraAdWaterfallStyleBinding

class CompactDialogViewHolder(
    width: Int,
    height: Int
) : NativeAdRenderer() {

    /**
     * Assigned only in createContentView, so reading it or calling any getter before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraAdWaterfallStyleBinding

    override fun getCallToActionView(): TextView = binding.adTitleTv
    override fun getHeadlineView(): TextView = binding.adDescTv
    override fun getMediaView(): ViewGroup = binding.containerLayout
    override fun getCloseView(): View = binding.adImageView

    override fun createContentView(context: Context, parent: ViewGroup, page: PageInfo): View {
        binding = CameraAdWaterfallStyleBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
