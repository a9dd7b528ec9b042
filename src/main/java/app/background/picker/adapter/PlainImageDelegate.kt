/*
 * Binds ImageSize items much like BigImageDelegate, but in placeholders from createFilled and with
 * a default ItemViewHolder, so the item's width and height go unused.
 */
package app.background.picker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.drakeet.multitype.ItemViewBinder
import app.ui.binding.ItemViewHolder
import app.ads.callback.AdLoader

class PlainImageDelegate(val loader: LifecycleOwner, var imageKey: String) : ItemViewBinder<ImageSize, PlaceholderViewHolder>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PlaceholderViewHolder {
        return PlaceholderViewHolder.createFilled(parent)
    }

    /**
     * Each bind, including recycled rows, starts a new load with the current imageKey; the row
     * view must be a ViewGroup for the cast.
     */
    override fun onBindViewHolder(holder: PlaceholderViewHolder, item: ImageSize) {
        // The result callback does nothing
        AdLoader.loadAdIntoView(
            imageKey, holder.itemView as ViewGroup, loader,
            ItemViewHolder()
        ) { _ -> }
    }
}
