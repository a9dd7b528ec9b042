package app.web.browser2

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Single

/**
 * Router service that downloads the files web pages link to (found by its route, see
 * [DownloadHandler]) and reports a download's state by its url.
 */
interface DownloadProvider : IProvider {

    fun download(url: String)

    fun getStatusByUrl(url: String): Single<DownloadStatus>
}

/** A download's state: the platform DownloadManager status [code] and its [message] (the local uri). */
data class DownloadStatus(val code: Int, val message: String)
