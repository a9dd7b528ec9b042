package app.guide.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.databinding.AdRenderSimpleNativeBinding
import app.ads.nativead.view.NativeAdRenderer
import app.core.ui.view.page.PageInfo

class CardItemHolder : NativeAdRenderer() {

    lateinit var binding: AdRenderSimpleNativeBinding

    override val headlineView get() = binding.headlineView
    override val bodyView get() = binding.bodyView
    override val imageView get() = binding.iconView
    override val mediaView get() = binding.mediaContainer
    override val closeView: View get() = binding.closeButton

    override fun createContentView(context: Context, group: ViewGroup, pageInfo: PageInfo): View {
        binding = AdRenderSimpleNativeBinding.inflate(LayoutInflater.from(context), group, false)
        return binding.root
    }
}
