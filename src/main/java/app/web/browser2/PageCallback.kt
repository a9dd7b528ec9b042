/*
 * Callbacks for a WebView host; CallbackWebViewClient calls onPageLoaded when a page finishes.
 */
package app.web.browser2

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface PageCallback {
    fun handleNavigation(context: Context, scope: LifecycleOwner, webView: WebView)
    fun onPageLoaded(webView: WebView, url: String)
}
