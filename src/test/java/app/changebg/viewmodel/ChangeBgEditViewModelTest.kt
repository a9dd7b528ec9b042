/*
 * Writes a 300 by 200 PNG into the app cache and asks ChangeBgEditViewModel.compress for that same
 * size. It then polls resultList for up to 10 seconds, idling the main looper between checks,
 * until a Success arrives. The bitmap that Success carries must still be 300 wide and 200 tall.
 */
package app.changebg.viewmodel

import android.graphics.Bitmap
import android.os.Looper
import app.common.state.ObservableValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Change background: a picked photo is compressed and handed on at its own size, unrotated. */
@RunWith(RobolectricTestRunner::class)
class ChangeBgEditViewModelTest {

    @Test
    fun theCompressedPhotoKeepsItsSize() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val model = ChangeBgEditViewModel()

        model.compress(app, photo.path, 300, 200)
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends on Success or at the deadline; after a timeout the non-null assertions
        // below fail the test.
        while (model.resultList.value !is ObservableValue.Success && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val cover = model.resultList.value!!.value!!
        assertEquals(300, cover.image!!.width)
        assertEquals(200, cover.image!!.height)
    }
}
