package oo0OOOoo.oo000oO0.oOOO

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.binding.FullNativeBinding
import app.ads.nativead.view.NativeAdRenderer
import app.core.ui.view.page.PageInfo

/**
 * Renders a native ad over the whole screen with the api_full_native template
 * (FullNativeBinding); the full-screen ad page (AdActivity) attaches it to its request.
 */
class FullNativeAdRenderer : NativeAdRenderer() {

    lateinit var binding: FullNativeBinding

    override fun getHeadlineView(): TextView = binding.adTitle
    override fun getBodyView(): TextView = binding.adDescription
    override fun getIconView(): ImageView = binding.adIcon
    override fun getMediaView(): ViewGroup = binding.adContainer
    override fun getCloseView(): View = binding.adClose

    override fun createContentView(context: Context, parent: ViewGroup, info: PageInfo): View {
        binding = FullNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
