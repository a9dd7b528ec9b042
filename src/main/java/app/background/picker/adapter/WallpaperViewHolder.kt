/*
 * Caches the card, image and four text views of an item layout that WallpaperAdapter2 fills in
 * onBindViewHolder. Each lookup runs once per holder and is not repeated when RecyclerView reuses
 * it, and a layout missing any of these ids fails at construction.
 */
package app.background.picker.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ad.binding.IdResources

class WallpaperViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cardView: CardView = view.findViewById(IdResources.item_card_view)
    val image: ImageView = view.findViewById(IdResources.item_image)
    val titleText: TextView = view.findViewById(IdResources.item_tv_image_text)
    val userCountText: TextView = view.findViewById(IdResources.item_tv_user_count)
    val zanText: TextView = view.findViewById(IdResources.item_tv_zan)
    val loadingText: TextView = view.findViewById(IdResources.item_tv_loading)
}
