/*
 * Binds each BitmapResult to a rounded thumbnail plus its name. The isCached flag picks one of two
 * backgrounds, and taps on the image are reported as child clicks.
 */
package app.magic.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.core.util.AppContext
import app.feature.magic.camera.R
import app.image.result.BitmapResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.util.display.DensityUtils

class MagicResultAdapter(list: MutableList<BitmapResult>) :
    BaseQuickAdapter<BitmapResult, BaseViewHolder>(R.layout.magic_item_result, list) {
    init {
        addChildClickViewIds(R.id.itemImg)
    }

    override fun convert(holder: BaseViewHolder, item: BitmapResult) {
        val itemImg: AppCompatImageView = holder.getView(R.id.itemImg)
        // Both branches set a background, so a recycled view never keeps the previous item's
        // background.
        if (item.isCached) {
            itemImg.setBackgroundResource(R.drawable.magic_camera_result_iv_sel_bg)
        } else {
            itemImg.setBackgroundResource(R.drawable.magic_camera_result_iv_nor_bg)
        }
        // Center crop runs before rounding, so the 12dp corners fall on the cropped frame; loading
        // into the view replaces any earlier Glide request on it.
        Glide.with(itemImg).load(item.bitmap).apply(
            RequestOptions()
                .transform(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    RoundedCorners(DensityUtils.dp2px(AppContext.get(), 12))
                )
        ).into(itemImg)
        holder.setText(R.id.itemTv, item.name)
    }
}
