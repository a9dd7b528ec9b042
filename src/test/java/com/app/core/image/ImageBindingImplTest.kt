/*
 * Binds an image with a corner radius into a bare ImageView. It then takes the pending Glide
 * request from the view's tag and its private requestOptions by reflection, and compares the
 * bitmap transformation with CenterCrop followed by RoundedCorners.
 */
package com.app.core.image

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Glide image binding (ImageBindingImpl): a rounded image is centre-cropped too. */
@RunWith(RobolectricTestRunner::class)
class ImageBindingImplTest {

    @Test
    fun aRoundedImageIsAlsoCenterCropped() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        // The 8 passed here is expected back as the RoundedCorners radius.
        ImageBindingImpl().bindImageWithOptions(view, "p.jpg", 8, 0, 0, 40, 20)
        val request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)!!
        val options = request.javaClass.getDeclaredField("requestOptions").apply { isAccessible = true }.get(request) as BaseRequestOptions<*>
        assertEquals(MultiTransformation(CenterCrop(), RoundedCorners(8)), options.transformations[Bitmap::class.java])
    }
}
