/*
 * Builds the RecyclerView holder for the media-video ad template. createHolder inflates the layout
 * without attaching it and wraps it in NewsAdMediaVideoHolder. That holder maps NewsAdBindingBase
 * views onto the roles the inherited Holder asks for and passes along the binder's consumer.
 */
package app.news.ad.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.TypedValue2
import app.db.function.Consumer
import app.news.R
import app.news.databinding.NewsAdBindingBase

class NewsAdMediaVideoBinder(private val itemHolder: Consumer<TypedValue2<TreeNode>>) :
    AdEvent() {
    override fun createHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // The view is inflated without attaching; the RecyclerView adds it when it places the row.
        val view = inflater.inflate(R.layout.news_ad_tmpl_media_video, group, false)
        return NewsAdMediaVideoHolder(view)
    }


    /**
     * There is no subtitleView override here, so that role is left to Holder.
     */
    inner class NewsAdMediaVideoHolder(view: View) :
        Holder<NewsAdBindingBase>(view) {
        override fun contentLayout(): ViewGroup {
            // The names cross: contentLayout() returns the binding's containerLayout, and
            // containerLayout() below returns contentLayout.
            return binding.containerLayout
        }

        override fun closeButton(): View {
            return binding.closeButton
        }

        override fun rootLayout(): ViewGroup {
            return binding.root
        }

        override fun logoView(): ImageView {
            return binding.logo
        }

        override fun titleView(): TextView {
            return binding.adTitle
        }

        override fun itemHolder(): Consumer<TypedValue2<TreeNode>> {
            return itemHolder
        }

        override fun containerLayout(): ViewGroup {
            return binding.contentLayout
        }

    }
}
