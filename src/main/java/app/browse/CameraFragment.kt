/*
 * Runs the camera screen. On each resume it builds a render thread and a CameraX-backed session,
 * then asks for permissions. Once they are granted, it opens the camera and adds a preview texture
 * view whose surface lifecycle feeds the render thread. The session reports preview textures and
 * new frames through the listener interfaces this fragment implements, and these forward them to
 * the render thread for drawing. A shutter tap asks the render thread for a capture, and the
 * bitmap arrives in onPictureTaken, is written to a cache file and passed to another route.
 * onPause tears the preview view, render thread and session down, so the next resume must set them
 * up again.
 */
package app.browse

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV

import app.ad.binding.CoverFormat
import app.ad.binding.AppTracker
import app.base.common.ui.fragment.binding.BaseBindingFragment
import app.camera.callback.CameraControl
import app.camera.callback.CameraListener
import app.camera.callback.CameraXController
import app.camera.callback.FrameAvailableListener
import app.camera.callback.GlobalState
import app.camera.callback.PictureCallback
import app.camera.callback.PreviewTextureListener
import app.camera.dispatch.log.PermissionRequester
import app.camera.dispatch.log.ConfigHolder
import app.config4.setDebouncedClickAction
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.events.dispatch.EventDispatcher
import app.gl.util.BitmapIo
import app.gl.util.CachePathFactory
import app.photo.binding.R
import app.preview.PreviewTextureView
import app.render.capture.RenderThread
import app.ui.camera.binding.CameraPreviewBinding

/**
 * Registered with ARouter under this path, so other screens open it by route rather than by class.
 */
@Route(path = "/photo/camera")
class CameraFragment : BaseBindingFragment<CameraPreviewBinding>(), CameraListener,
    PreviewTextureListener, FrameAvailableListener, PictureCallback {
    /**
     * Created anew in initCameraSession on each resume; onPause and onStop call into it, so both
     * rely on initCameraSession having run first.
     */
    lateinit var cameraController: RenderThread
    /**
     * Assigned only inside the permission-granted callback, which is why onPause checks
     * isInitialized before removing it from the layout.
     */
    lateinit var previewSurface: PreviewTextureView
    /**
     * MMKV store holding the launch counter written in initView and the per-mode counters written
     * in recordModeUsage.
     */
    private val store = MMKV.defaultMMKV()
    lateinit var cameraSession: CameraControl
    /**
     * Shared state object that holds the zoom values set by the seek bar and a pending reference
     * to this fragment while the preview is running.
     */
    lateinit var bridge: GlobalState
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CameraPreviewBinding {
        return CameraPreviewBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        ConfigHolder.loadConfig().log(StringDecryptor.decrypt(byteArrayOf(), 101))
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        EventDispatcher.dispatchSignal59()
        ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 21))
        AppTracker.track(StringDecoder.decode(byteArrayOf(), 127))
        // Order matters: startCameraPreview uses cameraSession and bridge, which initCameraSession
        // assigns just before.
        initCameraSession()
        startCameraPreview()
    }

    override fun onPause() {
        super.onPause()
        ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 204))
        if (::previewSurface.isInitialized) binding.cameraPreview.removeView(previewSurface)
        // The render thread is shut down before the camera session is released, and a fresh thread
        // is built on the next resume.
        cameraController.clearTextureRef()
        cameraController.stopLooper()
        pauseCameraSession()
        // Clears the reference set at the end of startCameraPreview, so shared state does not keep
        // pointing at a paused fragment.
        bridge.pending = null
    }

    override fun onStop() {
        super.onStop()
        ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 164))
        // stopLooper was already called in onPause, so a normal pause-then-stop sequence calls it
        // twice.
        cameraController.stopLooper()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Starts the render thread before wiring the session. The session delivers its callbacks on
     * the main-thread executor, and this fragment registers itself as change observer, frame
     * listener and preview texture listener.
     */
    fun initCameraSession() {
        bridge = GlobalState.getInstance()
        cameraController = RenderThread(requireContext())
        cameraController.startThread()
        val executor = ContextCompat.getMainExecutor(requireContext())
        cameraSession = CameraXController(this, executor)
        cameraSession.setChangeObserver(this)
        cameraSession.setFrameListener(this)
        cameraSession.setPreviewTextureListener(this)
    }

    @SuppressLint("RestrictedApi")
    override fun initView() {
        super.initView()
        // Reads a launch counter with default 1 and stores it incremented, so a first run with
        // nothing stored reads 1 and writes 2; the read and write keys come from separate decode
        // calls.
        val openCount = store.decodeInt(StringDecryptor.decrypt(byteArrayOf(), 183), 1)
        store.encode(StringDecryptor.decrypt(byteArrayOf(), 17), openCount + 1)
        recordModeUsage()
        binding.title.text = AppTracker.type.label()
        binding.backButton.setDebouncedClickAction {
            EventDispatcher.dispatchSignal5()
            AppTracker.track(StringDecoder.decode(byteArrayOf(), 188))
            activity?.finish()
        }
        // A record tap only logs the session's recording flag and refreshes the record button
        // icon.
        binding.recordButton.setDebouncedClickAction {
            EventDispatcher.dispatchSignal31()
            val isRecord = cameraSession.isRecording
            ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 207) + isRecord)
            updateShutterIcon()
        }
        // A flash tap re-enables the shutter and releases the camera session.
        binding.flashButton.setDebouncedClickAction {
            EventDispatcher.dispatchSignal71()
            binding.shutterButton.isEnabled = true
            cameraSession.release()
        }
        binding.settingsButton.setDebouncedClickAction {
            EventDispatcher.dispatchSignal21()
            val permissions = arrayOf<String>()
            // PermissionResultHandler receives the grant result: it navigates on success and shows
            // a toast on refusal.
            PermissionRequester.requestPermissions(
                this@CameraFragment,
                permissions,
                onResult = PermissionResultHandler
            )
        }
        binding.shutterButton.setDebouncedClickAction {
            EventDispatcher.dispatchSignal58()
            // Stays disabled until startCameraPreview or the flash button re-enables it, so a
            // second tap cannot request another capture in between.
            binding.shutterButton.isEnabled = false
            ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 240) + cameraSession.isOpen)
            cameraSession.startPreview()
            cameraController.requestCapture()
        }
        // Only toggles the zoom seek bar between VISIBLE and INVISIBLE; INVISIBLE keeps the bar's
        // layout space.
        binding.switchCameraButton.setOnClickListener {
            EventDispatcher.dispatchSignal48()
            if (binding.seekBar.visibility == View.VISIBLE) {
                binding.seekBar.visibility = View.INVISIBLE
            } else {
                binding.seekBar.visibility = View.VISIBLE
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress maps linearly to zoom: progress 150 gives 1.5f, and progress 0 gives
                // 0f.
                val newZoom = progress / 100f
                bridge.holder.zoom = newZoom
                // Current and last zoom always receive the same value here.
                bridge.holder.lastZoom = newZoom
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Increments a per-mode counter chosen by AppTracker.type, starting from 1 when unset; any
     * other type leaves the store unchanged.
     */
    fun recordModeUsage() {
        when (AppTracker.type) {
            CoverFormat.FIRST -> {
                val count = store.decodeInt(StringDecoder.decode(byteArrayOf(), 6), 1)
                store.encode(StringDecoder.decode(byteArrayOf(), 133), count + 1)
            }

            CoverFormat.SECOND -> {
                val count = store.decodeInt(StringDecoder.decode(byteArrayOf(), 123), 1)
                store.encode(StringDecoder.decode(byteArrayOf(), 112), count + 1)
            }

            CoverFormat.THIRD -> {
                val count = store.decodeInt(StringDecoder.decode(byteArrayOf(), 246), 1)
                store.encode(StringDecryptor.decrypt(byteArrayOf(), 103), count + 1)
            }

            CoverFormat.FOURTH -> {
                val count = store.decodeInt(StringDecryptor.decrypt(byteArrayOf(), 211), 1)
                store.encode(StringDecoder.decode(byteArrayOf(), 15), count + 1)
            }

            else -> {}
        }
    }

    fun startCameraPreview() {
        // Mirroring is set before the permission request, so it applies before the camera is
        // opened in the callback.
        cameraSession.isMirrored = true
        val permissions = arrayOf<String>()
        // Runs after the user answers. A grant opens the camera and attaches a fresh texture view
        // whose listener drives the render thread. A refusal shows a toast and finishes the
        // activity.
        PermissionRequester.requestPermissions(this@CameraFragment, permissions) { isGranted ->
            EventDispatcher.dispatchSignal88()
            if (isGranted) {
                EventDispatcher.dispatchSignal10()
                stopCamera()
                previewSurface = PreviewTextureView(requireContext())
                binding.cameraPreview.addView(previewSurface)
                previewSurface.surfaceTextureListener = surfaceListener
            } else {
                EventDispatcher.dispatchSignal68()
                Toast.makeText(
                    requireContext(),
                    StringDecoder.decode(byteArrayOf(), 114),
                    Toast.LENGTH_SHORT
                ).show()
                requireActivity().finish()
            }
        }
        // These lines run immediately, before the permission answer arrives.
        updateShutterIcon()

        binding.shutterButton.isEnabled = true
        // Marks this fragment as pending in shared state; onPause clears it.
        bridge.pending = this
    }

    /**
     * Bridges the texture view's surface lifecycle to the render thread: it hands over the surface
     * and size when the surface appears, updates the size on change and requests release on
     * destruction.
     */
    private val surfaceListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            cameraController.submitTexture(surfaceTexture)
            cameraController.requestResize(width, height)
        }

        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            cameraController.requestRelease()
            ConfigHolder.loadConfig().log(StringDecryptor.decrypt(byteArrayOf(), 195))
            // Returning true lets TextureView release the SurfaceTexture itself after this call.
            return true
        }
        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            cameraController.requestResize(width, height)
        }
        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
    }

    override fun onSurfaceTextureUpdated2(surfaceTexture: SurfaceTexture) {
        // The session's preview texture is queued on the render thread for its use.
        cameraController.queueTexture(surfaceTexture)
    }

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        // Each new camera frame schedules one draw on the render thread.
        cameraController.scheduleDraw()
    }

    fun updatePreviewSize() {
        // A sensor rotated by 90 or 270 degrees swaps the two dimensions
        val width: Int
        val height: Int
        // A 1920x1080 preview at 90 or 270 degrees gives an output of 1080x1920; at 0 or 180
        // degrees it stays 1920x1080.
        if (cameraSession.orientation == 90 || cameraSession.orientation == 270) {
            width = cameraSession.previewHeight
            height = cameraSession.previewWidth
        } else {
            width = cameraSession.previewWidth
            height = cameraSession.previewHeight
        }
        cameraController.setOutputSize(width, height)
    }

    /**
     * Opens the camera, then sizes the render output from the session's preview dimensions as they
     * stand after the open call.
     */
    fun stopCamera() {
        ConfigHolder.loadConfig().log(StringDecryptor.decrypt(byteArrayOf(), 66))
        cameraSession.openCamera()
        updatePreviewSize()
    }

    fun pauseCameraSession() {
        cameraSession.release()
    }

    override fun onPictureTaken(bitmap: Bitmap?) {
        // A null bitmap ends the callback without saving or navigating.
        bitmap ?: return
        val cachePath: String = CachePathFactory.newCachePath(requireContext())
        ConfigHolder.loadConfig().log(StringDecryptor.decrypt(byteArrayOf(), 212) + cachePath)
        BitmapIo.saveBitmap(cachePath, bitmap)
        // Navigates by route path and passes the cache file path as a string extra.
        ARouter.getInstance()
            .build(StringDecryptor.decrypt(byteArrayOf(), 222))
            .withString(StringDecryptor.decrypt(byteArrayOf(), 106), cachePath)
            .navigation()

    }

    fun updateShutterIcon() {
        // The icon depends only on whether previewWidth equals 1: a width of 1 picks the open
        // icon, and any other value picks the close icon.
        if (cameraSession.previewWidth == 1) {
            binding.recordButton.setBackgroundResource(R.drawable.photo_icon_sg_open)
        } else {
            binding.recordButton.setBackgroundResource(R.drawable.photo_icon_sg_close)
        }
    }
}
