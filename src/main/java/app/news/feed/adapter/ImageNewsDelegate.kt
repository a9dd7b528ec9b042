/*
 * Builds RecyclerView rows that show a news item's text fields and an icon image.
 * onCreateViewHolder inflates the row into an inner holder, whose bind fills the views from
 * ItemData and then passes the holder's ViewSection to the item's sections.
 */
package app.news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ads.nativead.image.ImageBinder
import app.base.binding.BindingAdapter
import app.config.model.ItemData
import app.config.model.ViewSection
import app.news.R
import app.news.databinding.AdTitleBaseBinding

/**
 * Image news delegate.
 */
class ImageNewsDelegate(private val category: String) : BindingAdapter<ItemData>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the returned view to its parent itself.
        val itemView = inflater.inflate(R.layout.news_item_news_image, parent, false)
        return ImageNewsViewHolder(itemView)
    }

    inner class ImageNewsViewHolder(view: View) :
        BindingViewHolder<ItemData, AdTitleBaseBinding>(view) {

        /**
         * Built once, on first use, so every rebind of a recycled holder reuses the same
         * ViewSection.
         */
        val state: ViewSection by lazy {
            ViewSection(
                category,
                view.rootView,
                arrayListOf(
                    binding.subtitleText,
                    binding.titleText,
                    binding.iconImage
                ),
                mutableListOf()
            )
        }

        override fun bind(item: ItemData) {
            binding.subtitleText.text = item.label
            binding.titleText.text = item.author
            // A null or empty tags list gives an empty string instead of throwing.
            ImageBinder.getDefaultInstance().bindImageSimple(binding.iconImage, item.tags?.getOrNull(0) ?: "")
            item.sections?.accept(state)
        }
    }
}
