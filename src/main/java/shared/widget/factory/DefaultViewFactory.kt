/*
 * Builds a native ad layout in code: a vertical column holding, top to bottom in the order they
 * are added, a media frame, a headline, a body and a call-to-action text. createContentView
 * creates these views and keeps them in fields the getters return, so the getters give null until
 * it has run.
 */
package shared.widget.factory

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.nativead.view.NativeAdRenderer
import app.core.ui.view.page.PageInfo

/**
 * The native ad template used when the caller gives none: the media on top, then the headline,
 * the body and the call-to-action button.
 */
open class DefaultViewFactory : NativeAdRenderer() {
    private var media: FrameLayout? = null
    private var headline: TextView? = null
    private var body: TextView? = null
    private var action: TextView? = null

    override fun getMediaView(): ViewGroup? = media
    override fun getHeadlineView(): TextView? = headline
    override fun getBodyView(): TextView? = body
    override fun getCallToActionView(): TextView? = action

    override fun createContentView(context: Context, parent: ViewGroup, info: PageInfo): View {
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        media = FrameLayout(context).also {
            // The frame spans the column's width and takes its height from the media placed in it.
            root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        headline = TextView(context).also { root.addView(it) }
        body = TextView(context).also { root.addView(it) }
        action = TextView(context).apply { gravity = Gravity.CENTER }.also { root.addView(it) }
        return root
    }
}
