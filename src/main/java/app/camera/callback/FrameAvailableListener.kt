/*
 * Single-method callback that is handed a SurfaceTexture when a frame is available.
 */
package app.camera.callback

import android.graphics.SurfaceTexture

interface FrameAvailableListener {
    fun onFrameAvailable(s: SurfaceTexture)
}
