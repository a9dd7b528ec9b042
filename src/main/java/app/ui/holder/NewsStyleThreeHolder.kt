/*
 * Lays out the style-three news ad. createContentView inflates NewsAdImageTextBinding and keeps
 * it, and the getters give the renderer its action, headline, logo, content frame and close views
 * from that layout.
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
import app.news.databinding.NewsAdImageTextBinding

/**
 * 新闻类型3的广告容器
 */
class NewsStyleThreeHolder : NativeAdRenderer() {

    /**
     * Null until createContentView runs, so every getter returns null before then.
     */
    private var binding: NewsAdImageTextBinding? = null

    override fun getCallToActionView(): TextView? = binding?.actionButton

    override fun getHeadlineView(): TextView? = binding?.titleText

    override fun getImageView(): ImageView? = binding?.logoImage

    override fun getMediaView(): ViewGroup? = binding?.contentFrame

    override fun getCloseView(): View? = binding?.closeButton

    override fun createContentView(
        context: Context, parent: ViewGroup, info: PageInfo
    ): View {
        // attachToRoot is false, so the parent only gives layout params and the caller adds the
        // root.
        val adBinding = NewsAdImageTextBinding.inflate(LayoutInflater.from(context), parent, false)
        this.binding = adBinding
        return adBinding.root
    }
}
