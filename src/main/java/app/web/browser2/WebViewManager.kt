package app.web.browser2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.ui.base.view.state.ObservableValue

/**
 * State of an in-app web page: sets up its WebView (JavaScript, DOM storage, a client that reports
 * loading, progress and errors), keeps the page's address, goes back in its history and hands the
 * result of a file chooser opened by the page back to it.
 */
class WebViewManager : ViewModel() {

    private val progressLive = MutableLiveData(ObservableValue(0, hidden = true))
    private val pageLoadedLive = MutableLiveData(ObservableValue(true))

    /** Loading progress 0..100; hidden once the page has finished. */
    val progress: LiveData<ObservableValue<Int>> get() = progressLive

    /** Whether the last page loaded without an error (the retry view shows when not). */
    val pageLoadedState: LiveData<ObservableValue<Boolean>> get() = pageLoadedLive

    private var pageUrl: String = ""

    private var fileCallback: ValueCallback<Array<Uri>>? = null

    fun setUrl(url: String) {
        this.pageUrl = url
    }

    fun setupWebView(webView: WebView, url: String, callback: PageCallback?, autoLoad: Boolean) {
        if (url.isNotEmpty()) {
            this.pageUrl = url
        }
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.webViewClient = object : CallbackWebViewClient(callback) {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                hasError = false
                progressLive.value = ObservableValue(0, hidden = false)
            }

            override fun onPageFinishedHook(webView: WebView, url: String, didError: Boolean) {
                progressLive.value = ObservableValue(100, hidden = true)
                pageLoadedLive.value = ObservableValue(!didError, loaded = !didError)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressLive.value = ObservableValue(newProgress, hidden = newProgress >= 100)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val activity = webView?.context as? Activity ?: return false
                val intent = fileChooserParams?.createIntent() ?: return false
                fileCallback?.onReceiveValue(null)
                fileCallback = filePathCallback
                return try {
                    activity.startActivityForResult(intent, REQUEST_FILE_CHOOSER)
                    true
                } catch (e: Exception) {
                    fileCallback = null
                    false
                }
            }
        }
        if (autoLoad && pageUrl.isNotEmpty()) {
            loadInitialUrl(webView)
        }
    }

    /** Loads the page's address again (after an error, or on refresh). */
    fun loadInitialUrl(webView: WebView) {
        pageLoadedLive.value = ObservableValue(true)
        webView.loadUrl(pageUrl)
    }

    /** Goes one page back in the WebView's history; false when there is none. */
    fun goBack(webView: WebView): Boolean {
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    fun onFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_FILE_CHOOSER) return
        fileCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        fileCallback = null
    }

    companion object {
        const val REQUEST_FILE_CHOOSER = 0x5e0
    }
}
