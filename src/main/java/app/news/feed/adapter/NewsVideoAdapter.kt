/*
 * Binds ItemData rows in a video-style layout: label and author fill two text views, and the first
 * tag goes to the image loader. Each holder builds one ViewSection over those three views and
 * passes it to the item's sections consumer when that consumer is set.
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
import app.news.databinding.AdTitleBinding
import app.news.nav.HotNewsStrings

/**
 * 视频格式资讯适配器
 * 使用 AdTitleBinding 展示 ItemData
 */
class NewsVideoAdapter(
    private val category: String
) : BindingAdapter<ItemData>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false so that RecyclerView adds the row itself.
        val view = inflater.inflate(
            HotNewsStrings.news_item_news_video,
            parent, false
        )
        return VideoHolder(view)
    }

    /**
     * Inner so the lazy ViewSection can read the adapter's category.
     */
    inner class VideoHolder(
        itemView: View
    ) : BindingViewHolder<ItemData, AdTitleBinding>(itemView) {

        // 首次使用时创建的视图区块
        val viewSection: ViewSection by lazy {
            // Because it is lazy, it is built on the first bind whose item has sections, and that
            // same instance then goes to every later item bound to this holder.
            ViewSection(
                category, itemView.rootView,
                arrayListOf(
                    binding.subtitleText,
                    binding.iconImage,
                    binding.titleText
                ),
                ArrayList()
            )
        }

        override fun bind(data: ItemData) {
            // 绑定核心字段
            binding.subtitleText.text = data.label
            binding.titleText.text = data.author
            // 绑定预览图
            ImageBinder.getDefaultInstance().bindImageSimple(
                binding.iconImage,
                data.tags?.getOrNull(0) ?: ""
            )

            // 将 ViewSection 交给数据项的回调
            data.sections?.apply {
                accept(viewSection)
            }
        }
    }
}
