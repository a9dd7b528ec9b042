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

    override val bodyView: TextView
        get() = binding.titleView

    override val headlineView: TextView
        get() = binding.descView

    override val mediaView: ViewGroup
        get() = binding.containerLayout

    override val closeView: View
        get() = binding.iconView

    override val iconView: ImageView
        get() = binding.logoView

    override val imageView: ImageView
        get() = binding.closeView

    override fun createContentView(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        binding = FullNativeAdBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.lottieView.apply {
            imageAssetsFolder = StringDecryptor.decryptString(byteArrayOf(), 221)
            setAnimation(StringDecryptor.decryptString(byteArrayOf(), 238))
            repeatCount = -1
            o0ooOoOO()
        }
        return binding.root
    }
}
