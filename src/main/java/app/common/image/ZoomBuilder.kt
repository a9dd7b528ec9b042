package app.common.image

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Puts a picture into an image view that shows it whole (scaled to fit, centred), as the magic
 * camera result page shows the photo it works on: [attach] the view, give the picture with
 * [setPadding] and show it with [into].
 */
object ZoomBuilder {

    fun attach(view: ImageView): Request = Request(view)

    class Request(private val view: ImageView) {
        private var picture: Drawable? = null

        /** The picture to show. */
        fun setPadding(picture: Drawable): Request {
            this.picture = picture
            return this
        }

        fun into(target: ImageView = view) {
            target.scaleType = ImageView.ScaleType.FIT_CENTER
            target.setImageDrawable(picture)
        }
    }
}
