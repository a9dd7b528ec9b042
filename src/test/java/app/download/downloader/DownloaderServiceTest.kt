/*
 * Checks the downloader service reached through ARouter and the download handler used by web
 * pages. Rx IO work runs on the trampoline scheduler before each test and is reset afterwards, so
 * download calls finish before the next assertion. The shadow DownloadManager counts the requests
 * that were enqueued.
 */
package app.download.downloader

import android.app.DownloadManager
import app.cache.kvlite.DownloadHelper
import app.web.browser2.DownloadHandler
import app.web.browser2.DownloadProvider
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Downloads (/extsrv/downloader): a url is handed to the platform DownloadManager once; the web pages' handler stops at its hidden route. */
@RunWith(RobolectricTestRunner::class)
class DownloaderServiceTest {

    private val url = "https://example.invalid/files/app.apk?v=2"

    @Before
    fun runRxAtOnce() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun aUrlIsEnqueuedOnceAndItsIdKept() {
        val service = ARouter.getInstance().build("/extsrv/downloader").navigation() as DownloadProvider
        // The shadow exposes requestCount, the number of requests enqueued so far.
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))

        service.download(url)
        assertEquals(1, manager.requestCount)
        // The enqueued id is stored in DownloadHelper under the file name built from the url; a
        // non-empty value shows that it was kept.
        assertTrue(DownloadHelper.getString(Downloader.buildFileName(url)).isNotEmpty())

        // A second call with the same url is expected to enqueue nothing, so the count stays at 1.
        service.download(url)
        assertEquals(1, manager.requestCount)
    }

    @Test
    fun theWebPageHandlerStopsAtItsHiddenRoute() {
        // With a size of 0 the handler is expected to return without routing; with 1024 it goes on
        // to the route and throws HandlerException.
        DownloadHandler().onDownloadStart(url, "", "", "application/zip", 0)
        assertThrows(HandlerException::class.java) {
            DownloadHandler().onDownloadStart(url, "", "", "application/zip", 1024)
        }
    }
}
