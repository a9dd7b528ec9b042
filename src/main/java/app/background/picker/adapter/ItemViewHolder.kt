package app.background.picker.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.binding.IdResources

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: ImageView
    val container: RelativeLayout

    init {
        this.image = view.findViewById<ImageView>(IdResources.wallpaper_item_detail_img);
        this.container = view.findViewById<RelativeLayout>(IdResources.rl_container);
    }

}
