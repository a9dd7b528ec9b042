package app.camera.dispatch.log

import android.content.ContentProvider
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Camera pictures: a save that the gallery refuses reports failure; a large photo is loaded whole, scaled down; a wallpaper download that fails says so, one of unknown length says when it is done. */
@RunWith(RobolectricTestRunner::class)
class ImageUtilsTest {

    /** A media store that takes no new picture. */
    class RefusingMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun aSaveTheGalleryRefusesIsAFailure() {
        Robolectric.setupContentProvider(RefusingMediaStore::class.java, MediaStore.AUTHORITY)
        val saved = runBlocking {
            ImageUtils.saveToGallery2(RuntimeEnvironment.getApplication(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        }
        assertFalse(saved)
    }

    @Test
    fun aDownloadThatCannotConnectReportsItIsNotDone() {
        // a port on this machine that nothing listens on
        val port = ServerSocket(0).use { it.localPort }
        val answers = LinkedBlockingQueue<Boolean>()
        ImageUtils.downloadImage("http://localhost:$port/video.mp4", File(RuntimeEnvironment.getApplication().cacheDir, "video.mp4").path) { _, done -> answers += done }
        assertEquals(false, answers.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun aDownloadOfUnknownLengthReportsItIsDoneWhenItEnds() {
        // a server on this machine that sends its body without a length and then closes
        val server = ServerSocket(0)
        Thread {
            server.accept().use { socket ->
                val request = socket.getInputStream().bufferedReader()
                while (request.readLine().orEmpty().isNotEmpty()) Unit
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nConnection: close\r\n\r\nvideo".toByteArray())
            }
            server.close()
        }.start()
        val answers = LinkedBlockingQueue<Pair<Int, Boolean>>()
        ImageUtils.downloadImage("http://localhost:${server.localPort}/video.mp4", File(RuntimeEnvironment.getApplication().cacheDir, "video.mp4").path) { percent, done -> answers += percent to done }
        assertEquals(100 to true, answers.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun aPhotoOver2000PixelsIsScaledDownWhole() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "big.png")
        file.outputStream().use { Bitmap.createBitmap(2500, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val loaded = ImageUtils.loadScaledBitmap(file, 0, 1)!!

        assertEquals(2000, loaded.width)
        assertEquals(800, loaded.height)
        // taken from the whole photo, not cut from its top-left corner
        assertEquals(2500, shadowOf(loaded).createdFromWidth)
        assertEquals(1000, shadowOf(loaded).createdFromHeight)
    }
}
