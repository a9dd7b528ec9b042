/*
 * Renders a native banner ad. It maps the layout's title to the body slot, desc to the headline,
 * logo to the image, container to the media slot and icon to the close control, and can recolor
 * the headline text.
 */
package app.guide.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.databinding.AdBannerNativeBinding
import app.ads.nativead.view.NativeAdRenderer
import app.core.ui.view.page.PageInfo
import app.crypto.strings.StringDecoder

class HighlightCardHolder(
	@JvmField val colorizeText: Boolean
) : NativeAdRenderer() {

	lateinit var binding: AdBannerNativeBinding

	override fun getBodyView() = binding.title
	override fun getHeadlineView() = binding.desc
	override fun getImageView() = binding.logo
	override fun getMediaView() = binding.container
	override fun getCloseView() = binding.icon

	override fun createContentView(context: Context, group: ViewGroup, pageInfo: PageInfo): View {
		binding = AdBannerNativeBinding.inflate(LayoutInflater.from(context), group, false)

		if (colorizeText) {
			// Only desc is recolored. Color.parseColor throws IllegalArgumentException if the
			// decoded text is not a color it recognizes.
			binding.desc.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 90)))
		}

		return binding.root
	}
}
