/*
 * Single-method callback for a captured picture; the Bitmap result may be null.
 */
package app.camera.callback

import android.graphics.Bitmap

interface PictureCallback {
    fun onPictureTaken(result: Bitmap?)
}
