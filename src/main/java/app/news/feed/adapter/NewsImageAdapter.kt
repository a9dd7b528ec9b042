/*
 * Inflates a three-image news row for each ItemData and fills its text and image views. Each
 * holder builds one ViewSection from the adapter's title, the root view and three child views,
 * then hands it to the item's sections on every bind.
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
import app.news.databinding.AdThreeImageBinding

class NewsImageAdapter(private val title: String) : BindingAdapter<ItemData>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is not attached to parent here; the RecyclerView attaches it itself.
        return NewsImageHolder(layoutInflater.inflate(R.layout.news_item_news_image3, parent, false))
    }

    inner class NewsImageHolder(view: View) : BindingViewHolder<ItemData, AdThreeImageBinding>(view) {
        /**
         * Built once per holder on first bind, so the same ViewSection is reused while the holder
         * is recycled.
         */
        @Suppress("LeakingThis")
        val model: ViewSection by lazy {
            val ids = arrayListOf<View>(binding.authorText, binding.titleText, binding.imageLayout)
            ViewSection(title, view.rootView, ids, mutableListOf<View>())
        }

        override fun bind(item: ItemData) {
            binding.authorText.text = item.label
            binding.titleText.text = item.author
            val tags = item.tags
            // Null or empty tags hide the image row; otherwise the first three tags go to image1,
            // image2 and image3.
            if (tags.isNullOrEmpty()) {
                binding.imageLayout.visibility = View.GONE
            } else {
                binding.imageLayout.visibility = View.VISIBLE
                ImageBinder.getDefaultInstance()
                    .bindImageSimple(binding.image1, tags[0])
                ImageBinder.getDefaultInstance()
                    .bindImageSimple(binding.image2, tags[1])
                ImageBinder.getDefaultInstance()
                    .bindImageSimple(binding.image3, tags[2])
            }
            // Skipped when the item has no sections.
            item.sections?.accept(model)
        }
    }
}
