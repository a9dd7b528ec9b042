/*
 * Groups a cover bitmap with its optional name, MIME type and CoverFormat.
 */
package app.camera.dispatch.model

import android.graphics.Bitmap

import app.ad.binding.CoverFormat

data class CoverImage(
    val name: String?,
    val image: Bitmap?,
    val mimeType: String?,
    val type: CoverFormat
)
