/*
 * Turns ItemData entries into ad rows in a RecyclerView list. Each holder wires its close button
 * so that a tap sets the row's isEnabled flag and asks the list to redraw that position. On
 * redraw, bind hides every view if isEnabled is set. Otherwise it shows the views, fills the
 * label, images, title and button text, and then passes a lazily built ViewSection to the item's
 * sections.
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
import app.crypto.strings.StringDecryptor
import app.news.R
import app.news.databinding.ToolbarBinding

class NewsAdAdapter(private val placement: String) : BindingAdapter<ItemData>() {
  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    val view: View = inflater.inflate(R.layout.news_item_news_ad, parent, false)
    return NewsAdViewHolder(view)
  }

  inner class NewsAdViewHolder(itemView: View) :
    BindingViewHolder<ItemData, ToolbarBinding>(itemView) {
    /**
     * Built only on first access. footerTv, backView, titleTv, iconView and actionButton go in the
     * first list, and subtitleTv goes alone in the second.
     */
    private val model: ViewSection by lazy {
      val views = arrayListOf<View>(
        binding.footerTv,
        binding.backView,
        binding.titleTv,
        binding.iconView,
        binding.actionButton
      )
      val viewAddresses = arrayListOf<View>(binding.subtitleTv)
      ViewSection(placement, itemView.rootView, views, viewAddresses)
    }

    init {
      binding.closeButton.setOnClickListener { view ->
        onItemClicked(this, this@NewsAdAdapter, view)
      }
    }

    // Marks the clicked item as closed and redraws it
    private fun onItemClicked(
      viewHolder: NewsAdViewHolder,
      outerClass: NewsAdAdapter,
      v: View
    ) {
      // layoutPosition is read when the tap happens, not when the row is bound, so the flag lands
      // on the item the row shows now.
      val index = viewHolder.layoutPosition
      (outerClass.adapter.items[index] as ItemData).isEnabled = true
      outerClass.adapter.notifyItemChanged(index)
    }

    override fun bind(data: ItemData) {
      // When isEnabled is set, all eight views, including the border and close button, are hidden
      // and nothing else is bound. The else branch makes them visible again because holders are
      // recycled between items.
      if (data.isEnabled) {
        binding.footerTv.visibility = View.GONE
        binding.backView.visibility = View.GONE
        binding.borderView.visibility = View.GONE
        binding.titleTv.visibility = View.GONE
        binding.subtitleTv.visibility = View.GONE
        binding.iconView.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
        binding.closeButton.visibility = View.GONE
        return
      } else {
        binding.footerTv.visibility = View.VISIBLE
        binding.backView.visibility = View.VISIBLE
        binding.borderView.visibility = View.VISIBLE
        binding.titleTv.visibility = View.VISIBLE
        binding.subtitleTv.visibility = View.VISIBLE
        binding.iconView.visibility = View.VISIBLE
        binding.actionButton.visibility = View.VISIBLE
        binding.closeButton.visibility = View.VISIBLE
      }

      val footer = data.label
      if (!footer.isNullOrEmpty()) {
        binding.footerTv.visibility = View.VISIBLE
        binding.footerTv.text = footer
      } else {
        binding.footerTv.visibility = View.GONE
      }

      val tags = data.tags
      // Only the first tag is used as the background image path. A null or empty list passes an
      // empty string.
      val path = if (!tags.isNullOrEmpty()) tags[0] else ""
      ImageBinder.getDefaultInstance().bindImageSimple(binding.backView, path)

      val title = data.url ?: StringDecryptor.decrypt(byteArrayOf(), 214)
      binding.titleTv.text = title

      val text = if (data.isVisible) {
        StringDecryptor.decrypt(byteArrayOf(), 32)
      } else {
        StringDecryptor.decrypt(byteArrayOf(), 39)
      }
      binding.actionButton.text = text

      ImageBinder.getDefaultInstance().bindImageSimple(binding.iconView, data.code ?: "")

      // If sections is null, model's lazy initializer never runs.
      data.sections?.accept(model)
    }
  }
}
