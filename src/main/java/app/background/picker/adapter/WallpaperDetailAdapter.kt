/*
 * Binds BookSummary items to full-screen image cells in a MultiType list. onCreateViewHolder
 * inflates the detail item layout. onBindViewHolder sets a click handler that logs and passes the
 * cell's position to the listener. It then loads one image field with Glide, chosen by the item's
 * language value.
 */
package app.background.picker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.ScreenInfo
import app.crypto.strings.StringDecoder
import app.ad.binding.LayoutResources
import app.camera.dispatch.log.AppLogger
import app.camera.dispatch.model.BookSummary
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class WallpaperDetailAdapter(val listener: ItemClickListener) :
	ItemViewBinder<BookSummary, ItemViewHolder>() {

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
		val view = inflater.inflate(LayoutResources.wallpaper_item_detail, parent, false)
		return ItemViewHolder(view)
	}

	override fun onBindViewHolder(holder: ItemViewHolder, data: BookSummary) {
		holder.containerView.setOnClickListener {
			AppLogger.instance.log(StringDecoder.decode(byteArrayOf(), 212))
			// The position is read when the click happens, not at bind time, so it reflects moves
			// made since binding. RecyclerView returns NO_POSITION (-1) if the holder is no longer
			// bound.
			val position = holder.bindingAdapterPosition
			listener.onItemClick(
				it, position
			)
		}
		// The item's type decides which image source is shown
		if (data.language == StringDecoder.decode(byteArrayOf(), 89)) {
			// override() has Glide decode at the screen's width and height rather than the view's
			// measured size. When language matches neither decoded value, no load is started.
			Glide.with(holder.imageView)
				.load(data.publisher)
				.override(ScreenInfo.width(), ScreenInfo.height())
				.into(holder.imageView)
		} else if (data.language == StringDecoder.decode(byteArrayOf(), 149)) {
			Glide.with(holder.imageView)
				.load(data.isbn)
				.override(ScreenInfo.width(), ScreenInfo.height())
				.into(holder.imageView)
		}

	}

	/**
	 * The host implements this to receive the clicked view and its adapter position.
	 */
	interface ItemClickListener {
		fun onItemClick(view: View, position: Int)
	}
}
