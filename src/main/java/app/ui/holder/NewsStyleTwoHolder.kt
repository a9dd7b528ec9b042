/*
 * Lays out the style-two news ad. createContentView inflates NewsAdBindingBase and keeps it, and
 * the getters give the renderer its title, logo, media container and close views. There is no
 * call-to-action override, so the base version applies.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.ui.view.page.PageInfo
import app.ads.nativead.view.NativeAdRenderer
import app.news.databinding.NewsAdBindingBase

/**
 * 新闻类型2的广告容器
 */
class NewsStyleTwoHolder : NativeAdRenderer() {

    /**
     * Null until createContentView runs, so every getter returns null before then.
     */
    private var binding: NewsAdBindingBase? = null

    override fun getHeadlineView(): TextView? = binding?.adTitle

    override fun getImageView(): ImageView? = binding?.logo

    override fun getMediaView(): ViewGroup? = binding?.containerLayout

    override fun getCloseView(): View? = binding?.closeButton

    override fun createContentView(
        context: Context, parent: ViewGroup, info: PageInfo
    ): View {
        // attachToRoot is false, so the parent only gives layout params and the caller adds the
        // root.
        val adBinding = NewsAdBindingBase.inflate(LayoutInflater.from(context), parent, false)
        this.binding = adBinding
        return adBinding.root
    }
}
