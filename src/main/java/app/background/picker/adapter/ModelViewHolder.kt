/*
 * Holds the two image views of the big-image row, looked up once per holder so each bind reuses
 * them.
 */
package app.background.picker.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ad.binding.IdResources

class ModelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val bigImage: ImageView = view.findViewById(IdResources.item_image_big)
    val modelImage: ImageView = view.findViewById(IdResources.item_image_model)
}
