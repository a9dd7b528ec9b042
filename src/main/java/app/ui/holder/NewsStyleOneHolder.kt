/*
 * Lays out the style-one news ad. createContentView inflates NewsAdMediaSimpleBinding and keeps
 * it, and the getters give the renderer its headline, action, image, media and close views from
 * that layout.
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
import app.news.databinding.NewsAdMediaSimpleBinding

/**
 * 新闻类型1的广告容器
 */
class NewsStyleOneHolder : NativeAdRenderer() {

    /**
     * Null until createContentView runs, so every getter returns null before then.
     */
    private var binding: NewsAdMediaSimpleBinding? = null

    override fun getHeadlineView(): TextView? = binding?.authorText

    override fun getCallToActionView(): TextView? = binding?.titleText

    override fun getImageView(): ImageView? = binding?.imageButton

    override fun getMediaView(): ViewGroup? = binding?.frameLayout

    override fun getCloseView(): View? = binding?.imageView

    override fun createContentView(
        context: Context, parent: ViewGroup, info: PageInfo
    ): View {
        // attachToRoot is false, so the parent only gives layout params and the caller adds the
        // root.
        val adBinding = NewsAdMediaSimpleBinding.inflate(LayoutInflater.from(context), parent, false)
        this.binding = adBinding
        return adBinding.root
    }
}
