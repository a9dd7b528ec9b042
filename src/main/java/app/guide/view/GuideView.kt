/*
 * Renders a native ad layout: createContentView inflates the binding and starts a looping Lottie
 * animation, and the getters then hand views from that binding to the base renderer. The getters
 * read the lateinit binding, so they fail if called before createContentView has run.
 */
package app.guide.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.databinding.FullNativeAdBinding
import app.ads.nativead.view.NativeAdRenderer
import app.core.ui.view.page.PageInfo
import app.crypto.strings.StringDecryptor

class GuideView : NativeAdRenderer() {

    lateinit var binding: FullNativeAdBinding

    override fun getBodyView(): TextView = binding.titleView

    override fun getHeadlineView(): TextView = binding.descView

    override fun getMediaView(): ViewGroup = binding.containerLayout

    override fun getCloseView(): View = binding.iconView

    override fun getIconView(): ImageView = binding.logoView

    override fun getImageView(): ImageView = binding.closeView

    override fun createContentView(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        // The root is not attached to parent here; parent only supplies layout params for
        // inflation.
        binding = FullNativeAdBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.lottieView.apply {
            imageAssetsFolder = StringDecryptor.decryptString(byteArrayOf(), 221)
            setAnimation(StringDecryptor.decryptString(byteArrayOf(), 238))
            // -1 makes the animation repeat indefinitely.
            repeatCount = -1
            playAnimation()
        }
        return binding.root
    }
}
