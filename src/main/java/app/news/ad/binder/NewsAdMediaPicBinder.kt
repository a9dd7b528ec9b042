/*
 * Builds the RecyclerView holder for the media-picture ad template. createHolder inflates the
 * layout and wraps it in NewsAdMediaPicHolder. Its overrides tell the inherited Holder which
 * NewsAdMediaPicBinding view fills each role, and they pass along the consumer given to the
 * binder.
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
import app.news.databinding.NewsAdMediaPicBinding

class NewsAdMediaPicBinder(private val itemHolder: Consumer<TypedValue2<TreeNode>>) :
    AdEvent() {
    override fun createHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Passing false lets the RecyclerView attach the row itself while the parent's layout
        // params still apply.
        val view = inflater.inflate(R.layout.news_ad_tmpl_media_pic, group, false)
        return NewsAdMediaPicHolder(view)
    }


    /**
     * The class is inner so that itemHolder() can return the outer binder's consumer.
     */
    inner class NewsAdMediaPicHolder(view: View) :
        Holder<NewsAdMediaPicBinding>(view) {
        override fun contentLayout(): ViewGroup {
            return binding.frameLayout
        }

        override fun closeButton(): View {
            return binding.imageButton
        }

        override fun rootLayout(): ViewGroup {
            return binding.relativeLayout
        }

        override fun logoView(): ImageView {
            return binding.imageView
        }

        override fun titleView(): TextView {
            // The title role is filled by fontScaleText, and the subtitle role below by
            // fontScaleButton.
            return binding.fontScaleText
        }

        override fun subtitleView(): TextView {
            return binding.fontScaleButton
        }

        override fun itemHolder(): Consumer<TypedValue2<TreeNode>> {
            return itemHolder
        }

        override fun containerLayout(): ViewGroup {
            return binding.constraintLayout
        }

    }
}
