/*
 * Renders a native ad from a simple layout, handing its headline, body, icon, media container and
 * close button to the NativeAdRenderer base. createContentView must run before any getter, because
 * the getters read the binding it sets.
 */
package app.guide.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.databinding.AdRenderSimpleNativeBinding
import app.ads.nativead.view.NativeAdRenderer
import app.core.ui.view.page.PageInfo

class CardItemHolder : NativeAdRenderer() {

    /**
     * Set only in createContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdRenderSimpleNativeBinding

    override fun getHeadlineView() = binding.headlineView
    override fun getBodyView() = binding.bodyView
    override fun getImageView() = binding.iconView
    override fun getMediaView() = binding.mediaContainer
    override fun getCloseView(): View = binding.closeButton

    override fun createContentView(context: Context, group: ViewGroup, pageInfo: PageInfo): View {
        binding = AdRenderSimpleNativeBinding.inflateDefault(LayoutInflater.from(context), group, false)
        return binding.root
    }
}
