/*
 * Binds each BookSummary in a MultiType list to a WallpaperViewHolder. The binder inflates the
 * item layout, fills three text views from the item's fields and sizes the image view from
 * pageCount and year. It then starts a Glide load of isbn, or of publisher when isbn is empty. A
 * private RequestListener keeps the same holder and hides the loading text once an image is ready,
 * so the text stays visible after a failed load. Clicks reach the caller's OnItemClickListener
 * with the holder's current adapter position and the item's format.
 */
package app.background.picker.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.binding.LayoutResources
import app.camera.dispatch.model.BookSummary
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.config4.setDebouncedClickAction
import com.drakeet.multitype.ItemViewBinder

class WallpaperAdapter2(
    val listener: OnItemClickListener
) : ItemViewBinder<BookSummary, WallpaperViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, tag: String)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): WallpaperViewHolder {
        return WallpaperViewHolder(inflater.inflate(LayoutResources.wallpaper_item_show_image, parent, false))
    }

    override fun onBindViewHolder(holder: WallpaperViewHolder, item: BookSummary) {
        // The position is read when the click happens, not at bind time, so it follows later moves
        // in the list. A negative position, as for a holder no longer in the adapter, sends no
        // callback.
        holder.cardView.setDebouncedClickAction { view ->
            val position = holder.bindingAdapterPosition
            if (position >= 0) {
                listener.onItemClick(view, position, item.format)
            }
        }
        // 标题
        holder.titleText.text = item.format
        holder.userCountText.text = item.coverUrl
        holder.zanText.text = item.filePath
        // Shown again on every bind because a recycled holder may still have it hidden from an
        // earlier successful load.
        holder.loadingText.visibility = View.VISIBLE

        // 设置图片
        val layoutParams: ViewGroup.LayoutParams = holder.image.layoutParams
        // pageCount and year become the view's width and height, and the same pair goes to
        // override so the decoded image matches the view, e.g. 300 by 400.
        layoutParams.width = item.pageCount
        layoutParams.height = item.year
        holder.image.layoutParams = layoutParams
        // 优先使用 isbn，为空时使用 publisher
        val model: String = if (item.isbn.isNotEmpty()) {
            item.isbn
        } else {
            item.publisher
        }

        Glide.with(holder.image).load(model)
            .override(item.pageCount, item.year)
            .centerCrop()
            .listener(ImageLoadListener(holder))
            .into(holder.image)
    }

    private class ImageLoadListener(
        private val holder: WallpaperViewHolder,
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            return false // Return false to allow Glide to handle further processing
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Handle the success case
            holder.loadingText.visibility = View.GONE
            return false // Return false to allow Glide to handle further processing
        }
    }
}
