package app.media.adapter

import android.widget.ImageView
import app.media.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter as oo000oO0
import com.bumptech.glide.Glide as oOO00O0

class PhotoAdapter : oo000oO0<TextKey,BaseViewHolder>(R.layout.photo_list_item_photo){
    override fun convert(holder: BaseViewHolder, item: TextKey) {
        oOO00O0.with(holder.itemView.findViewById<ImageView>(R.id.image_src))
            .load(item.text)
            .thumbnail(0.33f)
            .centerCrop()
            .into(holder.itemView.findViewById<ImageView>(R.id.image_src))

    }
}
