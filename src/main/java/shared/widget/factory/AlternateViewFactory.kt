package shared.widget.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.nativead.view.NativeAdRenderer
import app.core.ui.view.page.PageInfo

/**
 * The template for ads that render themselves (type 4): the ad's own media view fills it.
 */
open class AlternateViewFactory : NativeAdRenderer() {
    private var media: FrameLayout? = null

    override fun getMediaView(): ViewGroup? = media

    override fun createContentView(context: Context, parent: ViewGroup, info: PageInfo): View {
        return FrameLayout(context).also { media = it }
    }
}
