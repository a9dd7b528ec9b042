/*
 * Lets the native ad renderer find the views of one inflated ad layout. createContentView inflates
 * the layout and keeps its binding, and each getter maps one ad slot (action button, headline,
 * media container, close button, cover image) to a child of that binding. Every getter returns
 * null until createContentView has run.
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
import app.news.databinding.NewsAdMediaPicBinding

class BrowserViewHolder : NativeAdRenderer() {
    var binding: NewsAdMediaPicBinding? = null // 视图绑定实例，未创建视图时为空

    // 获取行动按钮视图
    override fun getCallToActionView(): TextView? {
        return binding?.fontScaleButton  // 返回 fontScaleButton
    }

    // 获取标题文本视图（广告标题）
    override fun getHeadlineView(): TextView? {
        return binding?.fontScaleText  // 返回 fontScaleText
    }

    // 获取媒体容器（视频或图片）
    override fun getMediaView(): ViewGroup? {
        return binding?.frameLayout  // 返回 frameLayout
    }

    // 获取关闭按钮视图
    override fun getCloseView(): View? {
        return binding?.imageButton  // 返回 imageButton
    }

    // 获取图片视图（使用 imageView 作为封面图视图）
    override fun getImageView(): ImageView? {
        return binding?.imageView  // 返回 imageView
    }

    override fun createContentView(context: Context, parent: ViewGroup, adEntity: PageInfo): View {
        // 使用 ViewBinding 创建视图并保存绑定
        val newBinding = NewsAdMediaPicBinding.inflate(LayoutInflater.from(context), parent, false)
        // The binding is stored before the root is returned, so the getters find the views that
        // actually get attached; inflating again replaces it, and the getters then point only at
        // the newest layout.
        binding = newBinding
        return newBinding.root
    }
}
