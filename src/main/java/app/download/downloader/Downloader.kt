/*
 * Starts or reuses system DownloadManager downloads for a url, using a key derived from the url
 * and stored through DownloadHelper. enqueueDownload looks up the stored id for that key. If an id
 * is found, it queries the download's status and opens the result when the download has succeeded.
 * If no id is found, it enqueues a new request into the public Downloads directory, stores the new
 * id under the key and shows a toast. observeDownload does the same key lookup but returns the
 * status as a Single instead of acting on it, and queryDownload is the single place both paths
 * read the DownloadManager cursor.
 */
package app.download.downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.core.util.AppContext
import app.cache.kvlite.DownloadHelper
import app.common.log.Logger as Logging
import app.common.log.Logger.DownloadLogger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.common.navigation.LinkNavigator
import app.web.browser2.DownloadStatus
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.Callable

object Downloader {
    /**
     * Resolved on every access rather than cached, so it always reflects what AppContext currently
     * returns.
     */
    private val context: Context
        get() = AppContext.get()

    private val downloadManager: DownloadManager
        get() = context.getSystemService(DownloadManager::class.java)

    fun enqueueDownload(url: String) {
        val targetKey = buildFileName(url)

        DownloadHelper.getInstance()
            .get(targetKey)
            .subscribeBy(onSuccess = { existingId ->
                if (existingId.isNotEmpty()) {
                    // A stored value that is not a number becomes 0 and takes the warning branch;
                    // for example "abc" gives 0, while "42" gives 42 and is queried.
                    val downloadId = existingId.toLongOrNull() ?: 0L
                    if (downloadId > 0) {
                        val initialStatus = queryDownload(downloadId)
                        appLogger.debug(
                            StringDecoder.decode(byteArrayOf(), 94) + initialStatus
                                + StringDecoder.decode(byteArrayOf(), 246) + targetKey
                                + StringDecoder.decode(byteArrayOf(), 41) + url
                                + StringDecoder.decode(byteArrayOf(), 255) + existingId
                        )
                        // Acts only on a successful status; pending, running or failed downloads
                        // are logged and otherwise left alone.
                        openIfComplete(downloadId, initialStatus)
                    } else {
                        appLogger.warn(
                            StringDecoder.decode(byteArrayOf(), 59) + targetKey
                                + StringDecryptor.decryptString(byteArrayOf(), 73) + url
                                + StringDecoder.decode(byteArrayOf(), 243) + existingId
                        )
                    }
                } else {
                    // No stored id for this key yet, so start a new download.
                    val filename = extractFileName(url)

                    val appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    if (!appDir.exists()) {
                        appDir.mkdirs()
                    }

                    val uri = Uri.parse(url)
                    val request = DownloadManager.Request(uri)
                        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                        .setTitle(StringDecryptor.decryptString(byteArrayOf(), 105) + targetKey + "]")
                        .setDescription(StringDecryptor.decryptString(byteArrayOf(), 47))
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)

                    // The returned id is stored as a string, so later lookups here and in IdMapper
                    // parse it back with toLongOrNull.
                    val downloadId = downloadManager.enqueue(request)

                    // Storing the id right after enqueueing means the next call for the same url
                    // finds it and checks status instead of enqueueing a second copy.
                    DownloadHelper.put(targetKey, downloadId.toString())
                    appLogger.info(
                        StringDecryptor.decryptString(byteArrayOf(), 141) + targetKey
                            + StringDecryptor.decryptString(byteArrayOf(), 81) + url
                            + StringDecoder.decode(byteArrayOf(), 48) + downloadId
                    )

                    // Toasts must be shown on the main thread, and the subscriber callback gives
                    // no such guarantee.
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(
                            context,
                            StringDecryptor.decryptString(byteArrayOf(), 62),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    // Returns the last path segment of the url, without any query string.
    fun extractFileName(url: String): String {
        if (url.isEmpty()) return ""

        // startIndex ends as the last slash before the first '?', or -1 if there is none, so the
        // result starts right after it or at index 0.
        var startIndex = -1
        var endIndex = -1

        for (i in url.indices) {
            val c = url[i]
            if (c == '/') {
                startIndex = i
            } else if (c == '?') {
                endIndex = i
                // Stopping at the first '?' means slashes inside the query string never move
                // startIndex; for "a/b.pdf?x=/y" the result is "b.pdf".
                break
            }
        }

        return if (endIndex != -1) {
            url.substring(startIndex + 1, endIndex)
        } else {
            url.substring(startIndex + 1)
        }
    }

    val appLogger: DownloadLogger get() = Logging.getLogger(StringDecryptor.decryptString(byteArrayOf(), 249))

    /**
     * Both enqueueDownload and observeDownload derive their lookup key here, so the same url maps
     * to the same stored entry on both paths.
     */
    fun buildFileName(url: String): String = DownloadHelper.buildKey(
        StringDecryptor.decryptString(byteArrayOf(), 76),
        DownloadHelper.encodeKey(url)
    )

    fun openIfComplete(downloadId: Long, status: DownloadStatus) {
        if (status.code == DownloadManager.STATUS_SUCCESSFUL) {
            // Opens status.message, which queryDownload fills from a cursor column, or "" if that
            // column is absent.
            LinkNavigator.DEFAULT.navigate(context, status.message)
        }
    }

    /**
     * Nothing is queried until the Single is subscribed; the key lookup then feeds the stored id
     * into IdMapper.
     */
    fun observeDownload(url: String): Single<DownloadStatus> {
        val nameKey = buildFileName(url)
        return DownloadHelper.getInstance()
            .get(nameKey)
            .flatMap(IdMapper)
    }

    fun queryDownload(downloadId: Long): DownloadStatus {
        val query = DownloadManager.Query().setFilterById(downloadId)
        downloadManager.query(query).use { cursor ->
            if (!cursor.moveToFirst()) return DownloadStatus(0, "")
            // getColumnIndex returns -1 for a missing column; that case falls back to 0 instead of
            // reading an invalid index.
            val status = cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 138)).takeIf { it != -1 }?.let { cursor.getInt(it) } ?: 0
            val message = cursor.getColumnIndex(StringDecryptor.decryptString(byteArrayOf(), 111)).takeIf { it != -1 }?.let { cursor.getString(it) } ?: ""
            return DownloadStatus(status, message)
        }
    }

    private object IdMapper : Function<String, SingleSource<out DownloadStatus>> {
        override fun apply(value: String): SingleSource<out DownloadStatus> {
            val downloadId = value.toLongOrNull() ?: 0L
            // fromCallable defers the cursor query until subscription, and an unparseable id is
            // queried as 0.
            return Single.fromCallable(Callable { queryDownload(downloadId) })
        }
    }
}
