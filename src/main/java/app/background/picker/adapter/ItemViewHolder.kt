/*
 * Holds an item view and looks up its image view and container layout once, so binding code reuses
 * them instead of searching the view tree again.
 */
package app.background.picker.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.binding.IdResources

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView
    val containerView: RelativeLayout

    init {
        this.imageView = view.findViewById<ImageView>(IdResources.wallpaper_item_detail_img);
        this.containerView = view.findViewById<RelativeLayout>(IdResources.rl_container);
    }

}
