/*
 * Gives a NativeAdRenderer the views of a news-style native ad layout that has text.
 * createContentView must run first: it inflates and stores the binding. The getters then return
 * its text views, container, close button and icon.
 */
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
    /**
     * Reading this before createContentView has assigned it throws, and each getter reads it.
     */
    lateinit var binding: AdNewsNativeBinding

    override fun getHeadlineView(): TextView = binding.desc
    override fun getBodyView(): TextView = binding.title
    override fun getMediaView(): ViewGroup = binding.container
    override fun getCloseView(): View = binding.closeButton
    override fun getImageView(): ImageView = binding.icon

    override fun createContentView(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        // Passing parent with attachToRoot false keeps the parent's layout parameters but does not
        // attach the view; the caller adds the returned root.
        binding = AdNewsNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
