/*
 * Binds RecordInfo items to list rows, showing three text fields and an image loaded with Glide.
 * Each bind shows a loading label and sizes the ImageView from the item's rank and size. It then
 * asks Glide for a center-cropped image at those same pixel dimensions and hides the label once
 * the image is ready. Card taps are reported through the adapter's child-click listener.
 */
package app.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ad.binding.IdResources
import app.ad.binding.LayoutResources
import app.camera.dispatch.model.RecordInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageListAdapter(data: MutableList<RecordInfo>) :
    BaseQuickAdapter<RecordInfo, BaseViewHolder>(LayoutResources.change_bg_item_show_image, data) {


    init {
        // Registers the card view so that taps on it reach the adapter's item-child click
        // listener.
        addChildClickViewIds(IdResources.item_card_view)
    }

    override fun convert(helper: BaseViewHolder, item: RecordInfo) {
        helper.setText(IdResources.item_tv_image_text, item.summary) // 设置摘要
        helper.setText(IdResources.item_tv_user_count, item.url)    // 设置用户数量
        helper.setText(IdResources.item_tv_zan, item.token)         // 设置点赞数量

        // 显示加载状态
        helper.setVisible(IdResources.item_tv_loading, true)

        val imageView = helper.getView<ImageView>(IdResources.item_image)

        // 按数据设置图片宽高
        val layoutParams = imageView.layoutParams
        // rank and size serve as pixel width and height; passing the same numbers to override
        // makes Glide decode at the displayed size, for example 300 by 400.
        layoutParams.width = item.rank
        layoutParams.height = item.size
        // Reassigning layoutParams makes the view request a new layout at the new size.
        imageView.layoutParams = layoutParams

        // 使用 Glide 加载图片
        Glide.with(imageView)
            .load(item.category)    // 加载图片 URL
            .override(item.rank, item.size)  // 设置图片大小
            .centerCrop()
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // 加载完成后隐藏加载状态
                    helper.setVisible(IdResources.item_tv_loading, false)
                    // Returning false lets Glide still put the drawable into the view itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the loading label stays visible; returning false leaves Glide's
                    // usual failure handling in place.
                    return false
                }
            })
            .into(imageView) // 显示图片
    }
}
