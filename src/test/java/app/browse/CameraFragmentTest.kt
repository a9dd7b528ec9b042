package app.browse

import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.camera.callback.GlobalState
import app.preview.PreviewTextureView
import app.start.Launcher
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/**
 * Camera capture (/photo/camera): the page opens the front camera and sizes the render output from
 * its preview, then waits for the preview view's surface, which never comes here (no GL window).
 */
@RunWith(RobolectricTestRunner::class)
class CameraFragmentTest {

    @After
    fun clear() {
        ShadowCamera.clearCameraInfo()
        GlobalState.getInstance().reset()
    }

    private fun open(): Pair<FragmentActivity, CameraFragment> {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
        val activity = Launcher.open("/photo/camera") as FragmentActivity
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
    }

    @Test
    fun theFrontCameraOpensAndItsTurnedPreviewSizesTheOutputUpToTheMissingSurface() {
        val (_, page) = open()

        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        val session = page.cameraSession
        assertTrue(session.isRecording)
        // the sensor is turned by 270 degrees: the output takes the preview's height as its width
        assertTrue(session.previewWidth != session.previewHeight)
        assertEquals(session.previewHeight, page.cameraController.glRenderer.outputWidth)
        assertEquals(session.previewWidth, page.cameraController.glRenderer.outputHeight)
        val preview = page.binding.cameraPreview.getChildAt(page.binding.cameraPreview.childCount - 1)
        assertTrue(preview is PreviewTextureView)
        assertFalse((preview as PreviewTextureView).isAvailable)
        assertSame(page, GlobalState.getInstance().pending)

        // the shutter asks the render thread for a frame, which needs the GL surface
        page.binding.shutterButton.performClick()
        assertFalse(page.binding.shutterButton.isEnabled)
        assertTrue(GlobalState.getInstance().dirty)
    }

    @Test
    fun leavingThePageReleasesTheCamera() {
        val (activity, page) = open()
        val camera = page.cameraSession

        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(camera.isOpen)
    }

    @Test
    fun aPauseWithoutStopEndsTheRenderThreadThatTheResumeReplaces() {
        val (activity, page) = open()
        val first = page.cameraController

        // as a dialog over the page pauses it and leaves it started
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
        assertNotSame(first, page.cameraController)
        // the paused page's preview view made way for the resumed one's
        assertEquals(1, page.binding.cameraPreview.childCount)
        first.join(5_000)
        assertFalse(first.isAlive)
    }

    @Test
    fun aTakenPictureIsSavedThenTheRouteToItsPreviewIsHidden() {
        val (activity, _) = open()
        val picture = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)

        // as the render thread hands over a grabbed frame
        assertThrows(HandlerException::class.java) { GlobalState.getInstance().pending!!.onPictureTaken(picture) }
        assertTrue(picture.isRecycled)
        assertTrue(activity.cacheDir.walk().any { it.isFile && it.name.all(Char::isDigit) && it.length() > 0 })
    }
}
