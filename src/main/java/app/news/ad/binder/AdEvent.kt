/*
 * Binds one in-feed ad into a recycled list row. createHolder must return a Holder subclass,
 * because onBindViewHolder casts to it. Each bind clears the row's content layout and moves the
 * ad's view into it. It fills the title, subtitle and logo when the template has them and collects
 * those views as clickable. It passes them to the ad once the container is attached to a window,
 * then attaches and renders the ad.
 */
package app.news.ad.binder

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.view.page.PageBinder
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.TreeNode
import app.db.function.Consumer
import com.drakeet.multitype.ItemViewBinder

/**
 * Base of the news list's in-feed ad binders: each subclass inflates one ad template and names its
 * views; the base fills them from the ad ([PageBinder.info]), puts the ad's own view into the
 * content layout, hands the clickable views to the ad and attaches it with the list's callback.
 */
abstract class AdEvent : ItemViewBinder<PageBinder, RecyclerView.ViewHolder>() {

    abstract fun createHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: PageBinder) {
        (holder as Holder<*>).bind(item)
    }

    abstract class Holder<B : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
        @Suppress("UNCHECKED_CAST")
        val binding: B = DataBindingUtil.bind<ViewDataBinding>(view) as B

        abstract fun itemHolder(): Consumer<TypedValue2<TreeNode>>
        abstract fun contentLayout(): ViewGroup
        abstract fun rootLayout(): ViewGroup
        abstract fun containerLayout(): ViewGroup
        open fun closeButton(): View? = null
        open fun logoView(): ImageView? = null
        open fun titleView(): TextView? = null
        open fun subtitleView(): TextView? = null

        fun bind(ad: PageBinder) {
            val info = ad.info
            val clickable = ArrayList<View>()
            contentLayout().let { content ->
                clickable.add(content)
                content.removeAllViews()
                (info.view.parent as? ViewGroup)?.removeView(info.view)
                content.addView(info.view)
            }
            titleView()?.let { clickable.add(it); it.text = info.title }
            subtitleView()?.let { clickable.add(it); it.text = info.subtitle }
            logoView()?.let { logo ->
                clickable.add(logo)
                val thumbnail: Bitmap? = info.thumbnail
                // A recycled bitmap cannot be drawn, and clearing the image keeps a reused row
                // from showing the previous ad's logo.
                if (thumbnail != null && !thumbnail.isRecycled) logo.setImageBitmap(thumbnail) else logo.setImageDrawable(null)
            }
            closeButton()?.setOnClickListener { v -> info.clickListener?.onClick(v) }

            val container = containerLayout()
            // The clickable views go to the ad at once when the container is on screen; otherwise
            // a listener waits for the attach and removes itself first, so it runs once.
            if (ViewCompat.isAttachedToWindow(container)) {
                info.childViews?.accept(container, clickable)
            } else {
                container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        container.removeOnAttachStateChangeListener(this)
                        info.childViews?.accept(container, clickable)
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
            // The ad is attached with the list's callback before onRender is called.
            ad.attach(rootLayout(), itemHolder())
            ad.onRender()
        }
    }
}
