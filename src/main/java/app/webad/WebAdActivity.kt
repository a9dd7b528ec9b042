/*
 * Hosts a web draw page and connects its ad requests to the ad cache. onCreate opens the page
 * through a WebDrawAdManager and gives it a WebAdListener, which receives the page callbacks.
 * onOpenAd shows an ad through AdCacheManager.showAd. openMsgAd stores an ad id, finds the first
 * WebView in webViewContainer, overlays a FrameLayout sized from the page's offsets, and renders
 * the ad into it with AdCacheManager.createView. Both paths answer the page through
 * returnAdResult, sending 1 on SUCCESS and 0 on ERROR, and closeAd clears the overlay that
 * showAdInLayout stored in container.
 */
package app.webad

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.webdraw.WebDrawAdManager
import ad.sdk.core.util.thread.ThreadHelper as ThreadPool
import app.db.function.Consumer
import app.ads.core.service.cache.AdCacheManager
import app.ads.cache.ConfigBuilder
import app.core.ui.view.page.TypedValue2 as LoadResult
import app.core.ui.view.page.dialog.model.DialogAction as LoadStatus
import app.core.ui.view.page.dialog.model.TreeNode as LoadedAd
import core.base.common.data.config.ads.AdDefaults
import app.logging.Logger as LogFactory
import app.core.ui.base.common.host.EmbedHostActivity
import core.base.common.ui.view.widget.drawable.DrawableFactory
import core.base.common.ui.view.widget.releaseViews
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import api.EventDispatcher
import core.web.ui.R
import app.navigation.SystemBarUtil
import androidx.appcompat.app.AppCompatActivity
import util.android.ext.dp2px
import util.android.ext.obtainWindowManager

class WebAdActivity : EmbedHostActivity() {
    override fun setupAdContainer() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener gets this same manager so that every ad callback can report back to the
        // opened page through returnAdResult.
        val wdm = WebDrawAdManager(this)
        wdm.openWebDraw(this, false, WebAdListener(this, wdm))
    }

    class WebAdListener(val activity: AppCompatActivity, val wdm: WebDrawAdManager) :
        WebDrawAdManager.WebDrawListener {
        /**
         * The logger is fetched from LogFactory on each access and not cached; AdResultCallback
         * also logs through it.
         */
        private val log: LogFactory
            get() = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 96))

        /**
         * The field is empty until openMsgAd stores an id, and showAdInLayout reads it, so
         * openMsgAd must run before an overlay is built.
         */
        private var adId: String = ""
        /**
         * The field holds the overlay that currently shows an inline ad; closeAd reads it and sets
         * it back to null.
         */
        var container: ViewGroup? = null
        override fun onOpenAd(adId: String?) {
            log.info(StringDecryptor.decode(byteArrayOf(), 2) + adId + "]")
            // A null id becomes empty, and both the config lookup and showAd receive that value.
            val id = adId ?: ""
            val info = ConfigBuilder.getInstance()
                .currentAdGroup()?.findAd(id, 0)
            // The type is echoed back to the page with the result; it falls back to empty when the
            // ad group or entry is missing.
            val buttonType = info?.type ?: ""
            AdCacheManager.getInstance().showAd(
                id,
                activity, activity,
                object : Consumer<LoadResult<LoadedAd>> {
                    override fun accept(result: LoadResult<LoadedAd>) {
                        log.info("${AdDefaults.getOpenAdLogTag()}${StringDecoder.decode(byteArrayOf(), 190)}$result")
                        // SUCCESS reports 1 and ERROR reports 0; any other status sends nothing to
                        // the page.
                        when (result.getStatus()) {
                            LoadStatus.SUCCESS -> {
                                wdm.returnAdResult(
                                    buttonType,
                                    1,
                                    id
                                )
                            }

                            LoadStatus.ERROR -> {
                                wdm.returnAdResult(
                                    buttonType,
                                    0,
                                    id
                                )
                            }

                            else -> {}
                        }
                    }
                })
        }

        override fun onDrawClose() {
            log.info(StringDecryptor.decode(byteArrayOf(), 107))
            activity?.finish()
        }

        override fun onIsAdReady(adId: String?): Boolean {
            log.info(StringDecryptor.decode(byteArrayOf(), 89) + adId + "]")
            val info = ConfigBuilder.getInstance().currentAdGroup()
                ?.findAd(adId ?: "", 0)
            // Readiness only means the id has an entry in the current ad group, and a missing
            // group gives false; no cache state is consulted.
            return info != null
        }

        private fun showAdInLayout(layout: FrameLayout) {
            if (activity != null) {
                val adId = this.adId
                // The layout is remembered before rendering so that closeAd can later clear this
                // overlay.
                container = layout
                // Unlike onOpenAd, the type here comes from findAdInfo, with empty as the
                // fallback.
                val info = ConfigBuilder.getInstance().findAdInfo(adId)
                val buttonType = info?.type ?: ""
                //create view
                AdCacheManager.getInstance().createView(
                    adId,
                    layout,
                    activity,
                    AdResultCallback(buttonType, adId, this, layout)
                )
            }
        }

        fun layoutWebView(
            webView: WebView?,
            offsetX: Int,
            offsetY: Int,
            bottom: Int,
            min: Int
        ) {
            if (webView == null) {
                return
            } else if (offsetY == 0 && offsetX == 0) {
                // When both offsets are zero, no overlay is built and any children already added
                // to the WebView are removed.
                log.warn(StringDecryptor.decode(byteArrayOf(), 137))
                ThreadPool.getInstance().execute(ClearWebViewTask(webView))
                return
            }
            val hostContext = webView.context
            val handle = object : Runnable {
                override fun run() {
                    val layout = FrameLayout(hostContext)
                    val metrics = DisplayMetrics()
                    hostContext.obtainWindowManager().defaultDisplay
                        .getRealMetrics(metrics)
                    val statusBarHeight = SystemBarUtil.getStatusBarHeight(hostContext)
                    val curWidth = metrics.widthPixels
                    val curHeight = metrics.heightPixels
                    val js = hostContext.resources.displayMetrics
                    val screenWidth = js.widthPixels
                    val screenHeight = js.heightPixels
                    // Map the reported offsets onto the real display size
                    val lift = curHeight - webView.height - webView.context.dp2px(24) - statusBarHeight
                    val nav = webView.context.dp2px(24)
                    // The offsets become fractions of the resource screen size. With offsetY 1248,
                    // dp2px(40) at 120 and screenHeight 2256, the fraction is 1128/2256 = 0.5, so
                    // feedY = 0.5*(2400-72-72-72) = 1092.
                    val feedAdHeight = (offsetY - webView.context.dp2px(40)).toFloat() / screenHeight
                    val feedAdWidth = offsetX.toFloat() / screenWidth
                    val feedY = feedAdHeight * (curHeight - lift - nav - statusBarHeight)
                    val feedX: Float = feedAdWidth * curWidth
                    val offset = webView.context.dp2px(10)
                    val avtHeight = webView.context.dp2px(36)
                    val doubleOffset = offset * 2
                    // Continuing the example with offset 30 and avtHeight 108:
                    // (2400-1236-72-60)*4/2.3-108-60 gives about 1626.
                    var maxWidth: Int =
                        ((curHeight - (lift + feedY + nav) - statusBarHeight - doubleOffset) * 4 / 2.3 - avtHeight - doubleOffset).toInt()
                    val attrLayout = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // A result wider than the display is replaced by the width minus feedX on each
                    // side. With feedX 54 and a 1080 px width, 1626 becomes 972.
                    if (maxWidth > curWidth) {
                        maxWidth = curWidth - feedX.toInt() * 2
                    }
                    // If the width is not positive, the width stays MATCH_PARENT.
                    if (maxWidth > 0) {
                        attrLayout.width = maxWidth
                    }

                    layout.layoutParams = attrLayout
                    // The overlay is centred horizontally, (1080-972)/2 = 54 in the example, and
                    // placed one offset below feedY, at 1122.
                    layout.translationX = (curWidth - maxWidth) / 2 * 1.0f
                    layout.translationY = (feedY + offset) * 1.0f
                    layout.setBackgroundDrawable(DrawableFactory.createRoundRect(-1, 8f))
                    // Earlier overlays are removed first, so the WebView holds only this one ad
                    // layout.
                    webView.removeAllViews()
                    webView.addView(layout)
                    showAdInLayout(layout)
                }
            }
            ThreadPool.getInstance().execute(handle)
        }

        override fun onEvent(evt: String?, params: MutableMap<String, String>?) {
            log.info("${StringDecoder.decode(byteArrayOf(), 80)}$evt${StringDecryptor.decode(byteArrayOf(), 47)}${params?.size})")
            // Null or empty event names are dropped before dispatch.
            if (evt == null || evt.isEmpty()) {
                return
            }
            // Null params are passed on as an empty map.
            EventDispatcher.dispatch(evt, params ?: emptyMap())
        }

        override fun openMsgAd(
            adId: String?,
            buttonType: Int,
            setMax: Int,
            bottom: Int,
            min: Int
        ) {
            log.info(
                StringDecoder.decode(byteArrayOf(), 159) + adId +
                        StringDecryptor.decode(byteArrayOf(), 208) + buttonType +
                        StringDecoder.decode(byteArrayOf(), 178) + setMax +
                        StringDecoder.decode(byteArrayOf(), 241) + bottom +
                        StringDecryptor.decode(byteArrayOf(), 29) + min + ")"
            )
            // A null or empty id falls back to the default message ad id.
            this.adId = if (adId.isNullOrEmpty()) {
                AdDefaults.getDefaultAdId()
            } else {
                adId
            }
            // find the first WebView in the container and lay the ad out over it
            if (this.activity != null) {
                // This local named activity holds the webViewContainer layout, not the activity
                // itself.
                val activity = this.activity.findViewById<FrameLayout>(R.id.webViewContainer)
                var webView: WebView? = null
                // The loop scans children from index 0 and stops at the first WebView or at the
                // last child; an empty container gives -1 and skips the scan.
                val length = activity.childCount - 1
                if (length >= 0) {
                    var i = 0
                    while (true) {
                        val child = activity.getChildAt(i)
                        if (child is WebView) {
                            webView = child
                            break
                        }
                        if (i == length) {
                            break
                        }
                        i++
                    }
                }
                if (webView != null) {
                    // buttonType is passed as offsetX and setMax as offsetY.
                    this.layoutWebView(webView, buttonType, setMax, bottom, min)
                }
            }
        }

        /**
         * The task removes every child view from the WebView it is given.
         */
        class ClearWebViewTask(val webView: WebView) :
            Runnable {
            override fun run() {
                webView.removeAllViews()
            }
        }

        /**
         * The task releases and removes the views of the given container; a null container makes
         * it do nothing.
         */
        class ClearContainerTask(val container: ViewGroup?) : Runnable {
            override fun run() {
                if (container != null) {
                    container.releaseViews()
                    container.removeAllViews()
                }
            }
        }

        /**
         * The callback carries the type and id captured when the inline ad was created, and
         * reports the result to the page as onOpenAd does.
         */
        class AdResultCallback(
            val buttonType: String,
            val adId: String,
            val listener: WebAdListener,
            layout: FrameLayout
        ) :
            Consumer<LoadResult<LoadedAd>> {
            override fun accept(result: LoadResult<LoadedAd>) {
                listener.log.info(AdDefaults.getMsgAdLogTag() + ":" + result)
                val status: LoadStatus = result.getStatus()
                when (status) {
                    LoadStatus.ERROR -> {
                        listener.wdm.returnAdResult(
                            buttonType,
                            0,
                            adId
                        )
                    }

                    LoadStatus.SUCCESS -> {
                        listener.wdm.returnAdResult(
                            buttonType,
                            1,
                            adId
                        )
                    }

                    else -> {}
                }
            }
        }

        override fun closeAd(adId: String?) {
            log.info(StringDecoder.decode(byteArrayOf(), 175) + adId + "]")
            // The field is cleared before the task is queued, so a later showAdInLayout can store
            // a new overlay. The adId argument is only logged.
            val group = container
            container = null
            ThreadPool.getInstance().execute(ClearContainerTask(group))
        }
    }
}
