/*
 * A view that loads an image from a URL once it has been laid out. Setting `imageUrl` to a new
 * value clears `loadStarted` and requests a layout. The next `onLayout` then starts exactly one
 * bind through the default `ImageBinder`, sized to the view. Setting the same URL again does
 * nothing.
 */
package app.view.media

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ads.nativead.image.ImageBinder
import app.core.util.DensityUtil
import app.crypto.strings.StringDecryptor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class RemoteImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    var imageUrl = ""
        set(url) {
            if (url != field) {
                field = url
                loadStarted.set(false)
                requestLayout()
            }
        }

    /**
     * Set to true by the first layout that starts a load. It is cleared only when the URL changes,
     * so later layout passes do not rebind.
     */
    val loadStarted = AtomicBoolean(false)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        // `compareAndSet` lets only one layout pass start the load. An empty URL starts nothing
        // and leaves the flag unset.
        if (imageUrl.isNotEmpty() && loadStarted.compareAndSet(false, true)) {
            // This fallback applies only when both sides are zero or less. If just one side is
            // zero, the square branch uses the other side.
            if (width <= 0 && height <= 0) {
                val fallbackWidth = DensityUtil.dpToPx(360f)
                val fallbackHeight = DensityUtil.dpToPx(640f)
                ImageBinder.getDefaultInstance().bindImageSimple(this, imageUrl, 0, fallbackWidth, fallbackHeight)
            } else {
                // The requested size is a square of the larger side. For example, a 300×200 view
                // requests 300×300.
                val size = max(width, height)
                ImageBinder.getDefaultInstance().bindImageSimple(this, imageUrl, 0, size, size)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 153)
        }
    }
}
