/*
 * Two Robolectric tests of the result page opened through Launcher. Both publish a successful
 * GENDER CoverImage into the global AppTracker.coverResult. The first publishes after the page
 * opens and the second before, so the page must react both to a later change and to a value
 * already present. The list size is compared with ResultListBuilder.buildGenderItems for the same
 * bitmap. Resetting the value after each test keeps one test's result out of the other.
 */
package app.camera.home

import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.binding.AppTracker
import app.ad.binding.CoverFormat
import app.base4.BaseFragment
import app.camera.dialog.MessageDialog
import app.camera.dispatch.model.CoverImage
import app.common.state.ObservableValue
import app.magic.result.builder.ResultListBuilder
import app.start.Launcher
import app.ui.binding2.MagicFragmentBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Magic camera result (/magic/camera/result): the scanned photo fills the page's effect list and picture, also when it was ready before the page opened; leaving asks first. */
@RunWith(RobolectricTestRunner::class)
class CameraResultFragmentTest {

    @After
    fun clearSession() {
        AppTracker.coverResult.value = null
    }

    @Test
    fun theScannedPhotoFillsThePageAndBackAsksBeforeLeaving() {
        val activity = Launcher.open("/magic/camera/result") as FragmentActivity
        val page = activity.supportFragmentManager.fragments.single { it is CameraResultFragment }
        // binds its included result part (MagicResultBinding threw before it did)
        val binding = BaseFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(page) as MagicFragmentBinding
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)

        AppTracker.coverResult.value = ObservableValue.Success(CoverImage("a", photo, "image/jpeg", CoverFormat.GENDER))
        // Idling delivers the new value to the page's observer before the list and the picture are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The expected count comes from the same builder, so the test follows whatever entries it
        // makes for a gender result instead of a fixed number.
        assertEquals(ResultListBuilder.buildGenderItems(photo).size, binding.scrollPart.recyclerView.adapter!!.itemCount)
        assertNotNull(binding.scrollPart.resultImage.drawable)

        // Back goes through the dispatcher, where the page is expected to show a MessageDialog
        // instead of letting the activity finish.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is MessageDialog })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPhotoReadyBeforeThePageOpensFillsIt() {
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // the scan finished while its dialog still showed
        AppTracker.coverResult.value = ObservableValue.Success(CoverImage("a", photo, "image/jpeg", CoverFormat.GENDER))

        val activity = Launcher.open("/magic/camera/result") as FragmentActivity
        // Idling first lets the launched page attach and read the value already set before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.single { it is CameraResultFragment }
        val binding = BaseFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(page) as MagicFragmentBinding
        assertEquals(ResultListBuilder.buildGenderItems(photo).size, binding.scrollPart.recyclerView.adapter!!.itemCount)
    }
}
