/*
 * Loads each TextKey's text as an image source into the row's image view with Glide. It
 * center-crops the image and shows a thumbnail at a third of full size while the full image loads.
 */
package app.media.adapter

import android.widget.ImageView
import app.media.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide

class PhotoAdapter : BaseQuickAdapter<TextKey,BaseViewHolder>(R.layout.photo_list_item_photo){
    override fun convert(holder: BaseViewHolder, item: TextKey) {
        Glide.with(holder.itemView.findViewById<ImageView>(R.id.image_src))
            .load(item.text)
            .thumbnail(0.33f)
            .centerCrop()
            .into(holder.itemView.findViewById<ImageView>(R.id.image_src))

    }
}
