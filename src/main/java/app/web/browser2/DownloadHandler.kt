/*
 * Takes WebView download requests, drops any with a null or empty URL or a content length of zero
 * or less, and passes the URL of the rest to a DownloadProvider looked up through ARouter.
 */
package app.web.browser2

import android.webkit.DownloadListener
import app.common.log.Logger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.alibaba.android.arouter.launcher.ARouter

class DownloadHandler : DownloadListener {
    /**
     * The lookup runs on first access and its result is cached; if the route yields nothing or a
     * non-DownloadProvider, null is cached and every later call sees null.
     */
    val downloaderLazy: Lazy<DownloadProvider?> = lazy {
        ARouter.getInstance().build(StringDecryptor.decode(ByteArray(0), 242)).navigation() as? DownloadProvider
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            Logger.warn(StringDecoder.decode(ByteArray(0), 237))
            return
        }
        if (contentLength <= 0) {
            Logger.warn(StringDecoder.decode(ByteArray(0), 64))
            return
        }

        // Both calls read the same cached Lazy value, so the lookup is not repeated.
        if (getDownloader() != null) {
            Logger.info(StringDecoder.decode(ByteArray(0), 26) + url + "]")
            getDownloader()?.download(url)
        } else {
            Logger.warn(StringDecoder.decode(ByteArray(0), 166))
        }
    }

    fun getDownloader(): DownloadProvider? = downloaderLazy.value
}
