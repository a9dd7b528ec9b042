/*
 * Drives one android.hardware.Camera behind CameraControl. openCamera picks and opens a camera,
 * sizes its preview, hands a fresh SurfaceTexture to the texture listener and starts the preview.
 * New frames then reach the frame listener through the executor. takePicture needs an open,
 * previewing camera, and release frees camera and texture so openCamera can run again. Set the
 * texture listener before openCamera, because openCamera is the only place the texture is handed
 * over.
 */
package app.camera.callback

import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.hardware.Camera
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

/**
 * Camera session of the capture screen, over android.hardware.Camera: opens the front camera
 * (back when not mirrored), streams its preview into a detached SurfaceTexture that the render
 * thread attaches to its GL context, and reports each new frame on [executor].
 */
@Suppress("DEPRECATION")
class CameraXController(
    private val owner: LifecycleOwner,
    private val executor: Executor
) : CameraControl {

    private var camera: Camera? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var observer: CameraListener? = null
    private var textureListener: PreviewTextureListener? = null
    private var frameListener: FrameAvailableListener? = null
    /**
     * True from startPreview until release; it backs isRecording and gates takePicture.
     */
    private var previewing = false

    override var isMirrored: Boolean = false
    /**
     * -1 until a camera opens; like the preview size and orientation, it keeps its last value
     * after release.
     */
    override var cameraId: Int = -1
        private set
    override var previewWidth: Int = 0
        private set
    override var previewHeight: Int = 0
        private set
    override var orientation: Int = 0
        private set

    override val isOpen: Boolean
        get() = camera != null

    override val isRecording: Boolean
        get() = previewing

    override val zoomLevel: Int
        get() = camera?.parameters?.zoom ?: 0

    override fun setChangeObserver(observer: CameraListener?) {
        this.observer = observer
    }

    override fun setPreviewTextureListener(listener: PreviewTextureListener) {
        textureListener = listener
    }

    override fun setFrameListener(listener: FrameAvailableListener) {
        frameListener = listener
    }

    override fun openCamera() {
        if (camera != null) return
        val facing = if (isMirrored) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        val info = Camera.CameraInfo()
        var id = -1
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == facing) {
                id = i
                break
            }
        }
        // No camera faces the wanted way, so fall back to camera 0 and reread its info so that
        // orientation matches it.
        if (id == -1 && Camera.getNumberOfCameras() > 0) {
            id = 0
            Camera.getCameraInfo(id, info)
        }
        // With no cameras at all, nothing opens and isOpen stays false.
        if (id == -1) return
        val opened = Camera.open(id) ?: return
        camera = opened
        cameraId = id
        orientation = info.orientation
        val params = opened.parameters
        // Takes the largest size by area with both sides at most 1920: from 3840x2160, 1920x1080
        // and 1280x720 it takes 1920x1080; if none fits, the camera's default size stays.
        val size = params.supportedPreviewSizes
            ?.filter { it.width <= 1920 && it.height <= 1920 }
            ?.maxByOrNull { it.width * it.height }
        if (size != null) {
            params.setPreviewSize(size.width, size.height)
            opened.parameters = params
        }
        val preview = opened.parameters.previewSize
        previewWidth = preview?.width ?: 0
        previewHeight = preview?.height ?: 0
        // created detached: the render thread attaches it to its own GL context
        val texture = SurfaceTexture(false)
        // frameListener is read when each task runs, so a listener set after opening still gets
        // frames.
        texture.setOnFrameAvailableListener { st -> executor.execute { frameListener?.onFrameAvailable(st) } }
        surfaceTexture = texture
        opened.setPreviewTexture(texture)
        textureListener?.onSurfaceTextureUpdated2(texture)
        startPreview()
    }

    override fun startPreview() {
        val opened = camera ?: return
        if (!previewing) {
            opened.startPreview()
            previewing = true
        }
    }

    /** Takes a still picture and hands it to the pending picture callback. */
    override fun takePicture() {
        val opened = camera ?: return
        // The Camera API captures a picture only while a preview runs.
        if (!previewing) return
        opened.takePicture(null, null) { data, cam ->
            val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            executor.execute { GlobalState.getInstance().pending?.onPictureTaken(bitmap) }
            // The Camera API stops the preview after a capture; restarting it here keeps
            // previewing accurate.
            cam.startPreview()
        }
    }

    override fun release() {
        camera?.let {
            if (previewing) it.stopPreview()
            it.release()
        }
        camera = null
        previewing = false
        surfaceTexture?.release()
        surfaceTexture = null
    }
}
