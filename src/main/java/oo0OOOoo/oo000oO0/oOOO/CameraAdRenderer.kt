package oo0OOOoo.oo000oO0.oOOO

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.binding.layout.CameraAdStyleBinding
import app.ads.nativead.view.NativeAdRenderer
import app.core.ui.view.page.PageInfo

/**
 * Renders the native ad of the magic camera result page with the camera_ad_style template
 * (CameraAdStyleBinding): title, text, action and the ad's media container.
 */
class CameraAdRenderer : NativeAdRenderer() {

    lateinit var binding: CameraAdStyleBinding

    override fun getHeadlineView(): TextView = binding.title
    override fun getBodyView(): TextView = binding.adText
    override fun getCallToActionView(): TextView = binding.actionText
    override fun getMediaView(): ViewGroup = binding.container
    override fun getCloseView(): View = binding.closeBtn

    override fun createContentView(context: Context, parent: ViewGroup, info: PageInfo): View {
        binding = CameraAdStyleBinding.inflateDefault(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
