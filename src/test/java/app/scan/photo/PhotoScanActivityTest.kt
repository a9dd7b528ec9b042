package app.scan.photo

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import app.ad.binding.AppTracker
import com.alibaba.android.arouter.exception.HandlerException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Photo scan (/photo/scan): the scan dialog runs while the chosen photo loads into the camera session,
 * then the page goes on to the result page by a hidden route, where it stops.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoScanActivityTest {

    @After
    fun clear() {
        AppTracker.coverResult.value = null
        RxJavaPlugins.setErrorHandler(null)
    }

    @Test
    fun theScanLoadsThePhotoThenStopsAtTheResultRoute() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "face.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        AppTracker.setMaxSize(0, -1)
        // the dialog's answer goes to the route in an Rx subscriber without an error handler
        var stop: Throwable? = null
        RxJavaPlugins.setErrorHandler { stop = it.cause }
        // the extra's key is a hidden string ("")
        val intent = Intent(app, PhotoScanActivity::class.java).putExtra("", photo.path)
        Robolectric.buildActivity(PhotoScanActivity::class.java, intent).setup()

        val deadline = System.currentTimeMillis() + 10_000
        while (stop == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        assertTrue(stop is HandlerException)
        val image = AppTracker.coverResult.value!!.value!!.image!!
        assertEquals(40, image.width)
        assertEquals(30, image.height)
    }
}
