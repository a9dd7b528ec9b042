package nativeui.binding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.core.ui.view.page.dialog.model.Callback2
import android.widget.ImageView
import app.ads.nativead.image.ImageBinder

/**
 * The media part of a native ad that came without a media view of its own: a picture of the ad's
 * image, and the layout the media view is given.
 */
object GalleryBinding {

    /** An image view showing [imageUrl]; [mediaType] and [owner] do not change the picture. */
    fun createFallbackView(context: Context, imageUrl: String, mediaType: Int, owner: LifecycleOwner?): View {
        val view = ImageView(context)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        ImageBinder.getDefaultInstance().bindImageAuto(view, imageUrl)
        return view
    }

    /** Gives [media] a layout that fills its container's width when it has none yet. */
    fun applyLayout(media: View, orientation: Callback2, rule: Callback2): View {
        if (media.layoutParams == null) {
            media.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return media
    }
}
