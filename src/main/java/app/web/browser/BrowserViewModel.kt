/*
 * Holds a WebView screen's state as LiveData and connects a WebView to it. configureSettings and
 * configureClients prepare the WebView, and its page callbacks then push loading, title, progress
 * and page-ready values for observers to read. configureClients has to run before loadUrl, or the
 * first page's callbacks are missed. Links that match neither of two accepted prefixes, and all
 * downloads, go to other apps through intents started from the application context. showAd
 * requests an ad into a given container on its own.
 */
package app.web.browser

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.network.gateway.DefaultLabel
import app.ads.core.service.cache.AdCacheManager
import app.core.ui.view.host.impl.createHostFromGroup as create
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.util.AppContext
import app.base3.ApiViewModel
import app.ui.holder.NewsStyleOneHolder
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import androidx.lifecycle.MutableLiveData

class BrowserViewModel : ApiViewModel() {

    // 标题数据
    val titleData = MutableLiveData<String>()

    // 加载状态数据
    val loadingData = MutableLiveData<Boolean>()

    // 进度数据
    val progressData = MutableLiveData<Int>()

    // 页面可用状态数据
    val pageReadyData = MutableLiveData<Boolean>()

    // 当前加载的 URL
    var url: String? = null

    // 设置文本缩放级别
    fun setTextZoomLevel(webView: WebView, zoomLevel: Int) {
        // Maps a level to WebView's text zoom percentage: 1 gives 120, 2 gives 140, and any other
        // value, such as 0 or 5, gives 100.
        webView.settings.textZoom = when (zoomLevel) {
            1 -> 120
            2 -> 140
            else -> 100
        }
    }

    // 显示广告
    fun showAd(activity: FragmentActivity, container: FrameLayout) {
        val adKey = StringDecoder.decode(byteArrayOf(), 121)
        val size = 360
        // The container is wrapped into a host by create. The result goes to onAdResult, which is
        // empty, so nothing here reacts to an ad loading or failing.
        AdCacheManager.getInstance().requestAd(
            adKey,
            create(container),
            activity,
            NewsStyleOneHolder(),
            size,
            0
        ) { result: TypedValue2<TreeNode> ->
            onAdResult(result)
        }
    }

    // 加载 URL
    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    // 配置 WebViewClient 和 WebChromeClient
    fun configureClients(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                DefaultLabel.log(StringDecoder.decode(byteArrayOf(), 10), StringDecryptor.decryptString(byteArrayOf(), 247))
                loadingData.setValue(false)
                // The title comes from the WebView itself and may be null, in which case observers
                // receive null.
                view?.let { titleData.setValue(it.title) }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                DefaultLabel.log(StringDecryptor.decryptString(byteArrayOf(), 128), StringDecoder.decode(byteArrayOf(), 210))
                loadingData.setValue(true)
                // Ready is set back to true at every page start, so an earlier main-frame error
                // shows only until the next navigation begins.
                pageReadyData.setValue(true)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // WebResourceError's errorCode and description exist only from API 23, so the
                // details are logged only there.
                if (Build.VERSION.SDK_INT >= 23) {
                    DefaultLabel.log(StringDecoder.decode(byteArrayOf(), 127), "${StringDecryptor.decryptString(byteArrayOf(), 99)}${error?.errorCode} ${error?.description}")
                }
                // Only a failure of the page itself marks it unavailable; a failed image or script
                // leaves it ready.
                if (request?.isForMainFrame == true) {
                    pageReadyData.setValue(false)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                DefaultLabel.log(StringDecryptor.decryptString(byteArrayOf(), 162), StringDecoder.decode(byteArrayOf(), 99) + url)

                // With a null view or URL, the default handling decides and nothing is recorded.
                return if (view != null && url != null) {
                    when {
                        url.startsWith(StringDecoder.decode(byteArrayOf(), 63)) ||
                                url.startsWith(StringDecryptor.decryptString(byteArrayOf(), 100)) -> {
                            // Accepted URLs are recorded, and the default result (false) lets the
                            // WebView load them itself. Only link and redirect navigations pass
                            // through here, so loadUrl never updates url.
                            this@BrowserViewModel.url = url
                            super.shouldOverrideUrlLoading(view, url)
                        }
                        else -> {
                            // 其他协议交给外部应用处理
                            try {
                                // Clearing component and selector leaves the target to be chosen
                                // by action, BROWSABLE category and data alone. NEW_TASK is needed
                                // because the activity is started from the application context,
                                // which has no task.
                                val intent = Intent(StringDecryptor.decryptString(byteArrayOf(), 59), Uri.parse(url)).apply {
                                    addCategory(Intent.CATEGORY_BROWSABLE)
                                    component = null
                                    selector = null
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                // A failure such as no app handling the link is only printed. The
                                // method still returns true, so the WebView never tries to load
                                // that link.
                                AppContext.getContext().startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            true
                        }
                    }
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Forwards each progress value, 0 to 100, unchanged.
                progressData.setValue(newProgress)
            }
        }

        // 处理下载
        webView.setDownloadListener { url: String?, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long ->
            downloadFile(url, userAgent, contentDisposition, mimeType, contentLength)
        }
    }

    // 配置 WebView 设置
    fun configureSettings(webView: WebView) {
        // JavaScript, DOM storage and wide-viewport overview layout are switched on so pages
        // render as on a normal browser. The default cache mode uses cached content unless it has
        // expired.
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = StringDecryptor.decryptString(byteArrayOf(), 153)
            domStorageEnabled = true
            blockNetworkImage = false
            // mixedContentMode exists only from API 21, so older versions keep their default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
    }

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 102)
        }

        // 广告结果处理
        @JvmStatic
        fun onAdResult(result: TypedValue2<TreeNode>) {
            // 无需处理广告结果
        }

        // 文件下载处理
        @JvmStatic
        fun downloadFile(
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimeType: String?,
            contentLength: Long
        ) {
            try {
                // Hands the download URL to another app through an intent with a decoded action
                // and category. A null URL or a missing handler ends in the catch block, and
                // nothing is downloaded here.
                val intent = Intent(StringDecryptor.decryptString(byteArrayOf(), 141), Uri.parse(url)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addCategory(StringDecryptor.decryptString(byteArrayOf(), 71))
                }
                AppContext.getContext().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
