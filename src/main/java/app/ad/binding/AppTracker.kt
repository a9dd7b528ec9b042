package app.ad.binding

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.EventDispatcher
import app.camera.dispatch.log.ImageUtils
import app.camera.dispatch.model.CoverImage
import app.common.state.ObservableValue
import java.io.File
import java.util.concurrent.Executors

/**
 * The magic camera's session: the effect chosen on the home screen ([type]), how the next photo is
 * to be turned ([setMaxSize]: rotation and mirror, as the capture screen took it), and the photo
 * being scanned. The picker, capture, scan and result screens all read it; [trackScan] loads the
 * photo and publishes it to [coverResult], and [adState] tells the scan dialog when it is ready.
 */
object AppTracker {

    /** The effect the session works on. */
    var type: CoverFormat = CoverFormat.DEFAULT

    /** Rotation (degrees) and lens facing (0 mirrors) applied when the photo is loaded. */
    var degrees = 0
        private set
    var lensFacing = -1
        private set

    /** The photo being worked on, as it loads. */
    val coverResult = MutableLiveData<ObservableValue<CoverImage>?>()

    private val executor = Executors.newSingleThreadExecutor()

    /** Analytics event of the magic camera. */
    fun track(event: String) {
        EventDispatcher.trackView(event)
    }

    /** The user picked another effect: the session goes on with it. */
    fun trackFormat(format: CoverFormat) {
        type = format
    }

    fun setMaxSize(degrees: Int, lensFacing: Int) {
        this.degrees = degrees
        this.lensFacing = lensFacing
    }

    /** Loads the photo at [path] off the main thread and publishes it to [coverResult]. */
    fun trackScan(context: Context, path: String) {
        coverResult.value = ObservableValue.Loading()
        val format = type
        val rotation = degrees
        val facing = lensFacing
        executor.execute {
            val file = File(path)
            val bitmap = ImageUtils.loadScaledBitmap(file, rotation, facing)
            if (bitmap == null) {
                coverResult.postValue(ObservableValue.Error(path))
            } else {
                val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
                coverResult.postValue(ObservableValue.Success(CoverImage(file.name, bitmap, mime, format)))
            }
        }
    }

    /** The scanned photo's state, for the scan dialog. */
    fun adState(): LiveData<ObservableValue<CoverImage>?> = coverResult
}
