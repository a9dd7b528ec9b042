package app.web.browser2

import android.content.Context
import android.webkit.WebView
import oo0OOOoo.oO0o0O0.o0ooOoOO_2

interface PageCallback {
    fun handleNavigation(context: Context, scope: o0ooOoOO_2, webView: WebView)
    fun onPageLoaded(webView: WebView, url: String)
}
