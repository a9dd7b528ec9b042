/*
 * Single-method callback that receives a SurfaceTexture after a preview texture update.
 */
package app.camera.callback

import android.graphics.SurfaceTexture

interface PreviewTextureListener {
    fun onSurfaceTextureUpdated2(t: SurfaceTexture)
}
