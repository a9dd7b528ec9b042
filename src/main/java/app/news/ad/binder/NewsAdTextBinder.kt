/*
 * Supplies the image-and-text ad template to the AdEvent base: it inflates the layout and maps the
 * base's slots onto the template's bound views, using the action button as the subtitle.
 */
package app.news.ad.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.TreeNode
import app.db.function.Consumer
import app.news.R
import app.news.databinding.NewsAdImageTextBinding

/** In-feed ad in the image-and-text template (news_ad_tmpl_image_text). */
class NewsAdTextBinder(private val itemHolder: Consumer<TypedValue2<TreeNode>>) :
    AdEvent() {
    override fun createHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for its layout params.
        val view = inflater.inflate(R.layout.news_ad_tmpl_image_text, group, false)
        return NewsAdTextHolder(view)
    }

    /**
     * Inner, so each holder returns the binder's own item callback.
     */
    inner class NewsAdTextHolder(view: View) :
        Holder<NewsAdImageTextBinding>(view) {
        override fun contentLayout(): ViewGroup = binding.contentFrame

        override fun closeButton(): View = binding.closeButton

        override fun rootLayout(): ViewGroup = binding.borderLayout

        override fun logoView(): ImageView = binding.logoImage

        override fun titleView(): TextView = binding.titleText

        override fun subtitleView(): TextView = binding.actionButton

        override fun itemHolder(): Consumer<TypedValue2<TreeNode>> = itemHolder

        /**
         * The base's container is the layout's rootLayout, while the base's root layout is
         * borderLayout.
         */
        override fun containerLayout(): ViewGroup = binding.rootLayout
    }
}
