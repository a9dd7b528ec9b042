/*
 * Implements DownloadProvider behind an ARouter path: init builds and registers one
 * DownloadManager2 on the first non-null context, while download and getStatusByUrl delegate by
 * URL to Downloader.
 */
package app.download.downloader

import android.content.Context
import app.web.browser2.DownloadProvider
import app.web.browser2.DownloadStatus
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.core.Single

@Route(path = "/extsrv/downloader")
class DownloaderService : DownloadProvider {

    private var downloadManager: DownloadManager2? = null

    override fun init(context: Context?) {
        if (context != null && downloadManager == null) {
            downloadManager = DownloadManager2(context).also { it.register() }
        }
    }

    override fun download(url: String) {
        Downloader.enqueueDownload(url)
    }

    override fun getStatusByUrl(url: String): Single<DownloadStatus> {
        return Downloader.observeDownload(url)
    }
}
