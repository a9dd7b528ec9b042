/*
 * Builds RecyclerView rows that show three text fields of a news item. onCreateViewHolder inflates
 * the row into an inner holder, whose bind sets the texts and then passes the holder's ViewSection
 * to the item's sections.
 */
package app.news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.base.binding.BindingAdapter
import app.config.model.ItemData
import app.config.model.ViewSection
import app.news.R
import app.news.databinding.ItemTextBinding

/**
 * Text news delegate.
 */
class TextNewsDelegate(private val category: String) : BindingAdapter<ItemData>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the returned view to its parent itself.
        val itemView = inflater.inflate(R.layout.news_item_news, parent, false)
        return TextNewsViewHolder(itemView)
    }

    inner class TextNewsViewHolder(view: View) :
        BindingViewHolder<ItemData, ItemTextBinding>(view) {

        /**
         * Built on first access and kept for the holder's lifetime, so recycled holders reuse it
         * on every bind.
         */
        val state: ViewSection by lazy {
            ViewSection(
                category,
                view.rootView,
                arrayListOf(
                    binding.contentTv,
                    binding.subtitleTv,
                    binding.titleTv
                ),
                mutableListOf()
            )
        }

        override fun bind(item: ItemData) {
            binding.contentTv.text = item.label
            binding.subtitleTv.text = item.desc
            binding.titleTv.text = item.author
            // Nothing is passed when sections is null.
            item.sections?.accept(state)
        }
    }
}
