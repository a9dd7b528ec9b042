package app.web.browser2

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class CallbackWebViewClient(var listener: PageCallback?) : WebViewClient() {
    var hasError = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            onPageFinishedHook(view, url, hasError)
            listener?.onPageLoaded(view, url)
        }
    }

    open fun onPageFinishedHook(
        webView: WebView,
        url: String,
        didError: Boolean
    ) = Unit

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        hasError = true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        hasError = false
        return if (view == null || url == null) {
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Override URL loading (Nougat).
     *
     * @param view    The WebView that requested the load
     * @param request The request
     * @return the result of the superclass implementation
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        hasError = false
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * Report an error (Marshmallow).
     *
     * @param view    The WebView that reports the error
     * @param request The original request
     * @param error   The error that was encountered
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            hasError = true
        }
    }
}
