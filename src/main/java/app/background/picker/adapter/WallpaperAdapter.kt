/*
 * Binds each RecordInfo to a card that shows its text fields and an image loaded from its category
 * value, sized to its rank and size values. Clicks pass through a debounced handler to the
 * supplied listener, and a Glide listener hides the loading label once the image arrives.
 */
package app.background.picker.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import app.ad.binding.LayoutResources
import app.camera.dispatch.log.ConfigHolder
import app.camera.dispatch.model.RecordInfo
import app.config4.setDebouncedClickAction
import app.crypto.strings.StringDecryptor
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class WallpaperAdapter(val listener: OnItemClickListener) : ItemViewBinder<RecordInfo, WallpaperModelViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, title: String)
    }

    override fun onBindViewHolder(holder: WallpaperModelViewHolder, item: RecordInfo) {

        //设置点击事件
        holder.cardView.setDebouncedClickAction { v ->
            val position = holder.bindingAdapterPosition
            // The position is read when the click happens, not at bind time, so it reflects moves
            // made since binding.
            ConfigHolder.loadConfig().log(StringDecryptor.decrypt(byteArrayOf(), 250) + position)
            // Forwards the click only while the holder still has a position
            // (bindingAdapterPosition is -1 once it is removed) and the record has a non-empty
            // image source.
            if(position >= 0 && item.getCategory().isNotEmpty()){
                listener.onItemClick(v, position, item.getSummary())
            }
        }
        //设置标题
        holder.titleText.text = item.getSummary()
        //设置用户数量
        holder.userCountText.text = item.getUrl()
        //设置点赞数量
        holder.zanText.text = item.getToken()

        // Shown on every bind because holders are recycled; only a successful load hides it again,
        // so it stays visible after a failure.
        holder.loadingText.visibility = View.VISIBLE

        //设置图片宽高
        val layoutParams: ViewGroup.LayoutParams = holder.image.layoutParams
        // Rank becomes the width and size the height; the same pair goes to override below, so a
        // 300 by 400 record is decoded and center-cropped to exactly 300x400.
        layoutParams.width = item.getRank()
        layoutParams.height = item.getSize()
        holder.image.layoutParams = layoutParams

        //加载图片，加载完成后隐藏加载提示
        Glide.with(holder.image)
            .load(item.getCategory())
            .override(item.getRank(), item.getSize())
            .centerCrop()
            .listener(ImageLoadListener(holder))
            .into(holder.image)

    }

    private class ImageLoadListener(private val holder: WallpaperModelViewHolder) : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            holder.loadingText.visibility = View.GONE
            // Returning false lets Glide go on to set the drawable on the image view.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide pass the failure on to the target as usual.
            return false
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WallpaperModelViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val view: View = inflater.inflate(LayoutResources.change_bg_item_show_image, parent, false)
        return WallpaperModelViewHolder(view)
    }
}
