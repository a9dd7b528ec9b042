/*
 * Gives a NativeAdRenderer the views of a single-media native ad layout. createContentView
 * inflates the binding and returns its root, and the getters then return the binding's container,
 * close button and icon.
 */
package app.guide.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.databinding.AdSingleMediaNativeBinding
import app.ads.nativead.view.NativeAdRenderer
import app.core.ui.view.page.PageInfo

internal class ItemViewHolder : NativeAdRenderer() {
    /**
     * Assigned only in createContentView, so any getter called before that throws because this
     * lateinit property is not yet initialized.
     */
    lateinit var binding: AdSingleMediaNativeBinding

    override fun getMediaView(): ViewGroup = binding.container
    override fun getCloseView(): View = binding.closeButton
    override fun getImageView(): ImageView = binding.icon

    override fun createContentView(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        binding = AdSingleMediaNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
