package app.guide.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.databinding.AdNewsNativeBinding
import app.ads.nativead.view.NativeAdRenderer
import app.core.ui.view.page.PageInfo

internal class TextItemViewHolder : NativeAdRenderer() {
    lateinit var binding: AdNewsNativeBinding

    override val headlineView: TextView get() = binding.desc
    override val bodyView: TextView get() = binding.title
    override val mediaView: ViewGroup get() = binding.container
    override val closeView: View get() = binding.closeButton
    override val imageView: ImageView get() = binding.icon

    override fun createContentView(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        binding = AdNewsNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
