// Stand-in for the H5 "web draw" SDK's manager (app.webdraw; not on Maven Central). The real SDK
// loads its own H5 page into a web view and calls the listener from the page's script. Here the
// page's address lives inside the SDK, so openWebDraw only puts the page's container (id
// webViewContainer, holding an empty web view) on the screen; no page calls the listener, and
// returnAdResult has no page to answer.
package app.webdraw

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import core.web.ui.R

class WebDrawAdManager(activity: Activity) {

    /** What the H5 page asks of the host. */
    interface WebDrawListener {
        fun onOpenAd(adId: String?)
        fun onDrawClose()
        fun onIsAdReady(adId: String?): Boolean
        fun onEvent(evt: String?, params: MutableMap<String, String>?)
        fun openMsgAd(adId: String?, buttonType: Int, setMax: Int, bottom: Int, min: Int)
        fun closeAd(adId: String?)
    }

    fun openWebDraw(host: Activity, landscape: Boolean, listener: WebDrawListener) {
        val container = FrameLayout(host).apply { id = R.id.webViewContainer }
        container.addView(
            WebView(host),
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        host.setContentView(container)
    }

    fun returnAdResult(buttonType: String, result: Int, adId: String) {
    }
}
