/*
 * Shows a list of ImageInfo thumbnails with BaseQuickAdapter, loading each url through Glide with
 * rounded corners. Each bind shows the row's loading view and starts the load, and
 * ThumbnailLoadListener hides that view once the image arrives. A check mark appears only on the
 * row whose adapter position equals selectedPosition.
 */
package app.folder.ui

import android.widget.ImageView
import app.changebg.binding.LayoutIds
import app.changebg.binding.ViewIds
import app.net.model.ImageInfo
import app.ui.helper.Dimens as DisplayUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.Drawable

class ThumbnailAdapter(datas: MutableList<ImageInfo>) :
    BaseQuickAdapter<ImageInfo, BaseViewHolder>(LayoutIds.change_bg_item_show_thumbnail, datas) {

    class ThumbnailLoadListener(val holder: BaseViewHolder) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide handle the failure in its usual way, and the loading view
            // stays visible.
            return false;
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Uses the holder captured at bind time. Returning false lets Glide still put the
            // drawable into the target.
            holder.setVisible(ViewIds.item_thumb_tv_loading, false)
            return false;
        }

    }

    /**
     * -1 means no row is marked at the start. Changing this value redraws nothing by itself; rows
     * update only when they are rebound.
     */
    var selectedPosition: Int = -1;
    override fun convert(holder: BaseViewHolder, item: ImageInfo) {
        val thumbView = holder.getView<ImageView>(ViewIds.item_thumbnail)
        // Shown again on every bind, because a recycled row may have hidden it for an earlier
        // image.
        holder.setVisible(ViewIds.item_thumb_tv_loading, true)
        Glide.with(thumbView)
            .load(item.url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DisplayUtils.pxToDp(8f))))
            .listener(ThumbnailLoadListener(holder))
            .into(thumbView)
        val curP = holder.adapterPosition
        if (selectedPosition == curP) {
            holder.setVisible(ViewIds.item_select_gou, true)
        } else {
            holder.setVisible(ViewIds.item_select_gou, false)
        }
    }

}
