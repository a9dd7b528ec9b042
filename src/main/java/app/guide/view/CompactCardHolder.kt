/*
 * Renders a native ad in a compact layout that gives the NativeAdRenderer base a title, an icon, a
 * logo used as the image slot and a close view. It provides no body or media view.
 */
package app.guide.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.databinding.AdBaseBindingWithIcon
import app.ads.nativead.view.NativeAdRenderer
import app.core.ui.view.page.PageInfo

class CompactCardHolder : NativeAdRenderer() {

	lateinit var binding: AdBaseBindingWithIcon

	override fun getHeadlineView() = binding.titleView
	override fun getIconView(): ImageView = binding.iconView
	override fun getImageView(): ImageView = binding.logoView
	override fun getCloseView(): View = binding.closeView

	override fun createContentView(context: Context, group: ViewGroup, pageInfo: PageInfo): View {
		// Replaces the binding on each call, so the getters always refer to the latest inflated
		// view.
		binding = AdBaseBindingWithIcon.inflate(LayoutInflater.from(context), group, false)
		return binding.root
	}
}
