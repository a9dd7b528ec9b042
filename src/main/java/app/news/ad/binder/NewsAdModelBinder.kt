/*
 * Builds the RecyclerView holder for the model ad template. It inflates the layout without
 * attaching it and wraps it in NewsAdModelHolder over NewsBaseBinding.
 */
package app.news.ad.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.TypedValue2
import app.db.function.Consumer
import app.news.R
import app.news.databinding.NewsBaseBinding

class NewsAdModelBinder(private val itemHolder: Consumer<TypedValue2<TreeNode>>) :
    AdEvent() {
    override fun createHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_ad_tmpl_model, group, false)
        return NewsAdModelHolder(view)
    }


    /**
     * Only the consumer and three layout roles are overridden; the close button, logo, title and
     * subtitle are left to Holder.
     */
    inner class NewsAdModelHolder(view: View) :
        Holder<NewsBaseBinding>(view) {

        /**
         * The expression body returns the outer binder's consumer, which is reachable because the
         * class is inner.
         */
        override fun itemHolder() = itemHolder

        override fun contentLayout(): ViewGroup {
            return binding.contentFrame
        }

        override fun rootLayout(): ViewGroup {
            return binding.rootLayout
        }

        override fun containerLayout(): ViewGroup {
            return binding.containerLayout
        }
    }
}
