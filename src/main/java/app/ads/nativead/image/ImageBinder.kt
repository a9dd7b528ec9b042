/*
 * Acts as the app-wide front for ad image loading: one lazily created ImageBinder holds the
 * ImageBinding passed to register and forwards every bind call to it. Until a binding is
 * registered, each bind call logs an error through ImageBinderDefaults and returns false. The
 * convenience overloads let callers omit sizes and resource ids, which then default to 0, and pass
 * their arguments on to the three interface methods.
 */
package app.ads.nativead.image

import android.graphics.Bitmap
import android.widget.ImageView
import app.activity.tracker.manager.ValueHolder
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Consumer
import app.db.function.Resource

class ImageBinder : ValueHolder<ImageBinding>(), ImageBinding {
    companion object {
        /**
         * The instance is created on first access only, and Kotlin's default synchronized lazy
         * gives concurrent first callers the same object.
         */
        private val instance: Lazy<ImageBinder> = lazy { ImageBinder() }

        init {
            StringDecryptor.decrypt(byteArrayOf(), 54)
        }

        fun getDefaultInstance(): ImageBinder {
            return instance.value
        }

        /**
         * Alias of getDefaultInstance, so both return the same lazy instance.
         */
        fun getInstance(): ImageBinder = getDefaultInstance()
    }

    /** Makes [binding] the one that loads the ads' images. */
    fun register(binding: ImageBinding) {
        // Sets the holder value that getOrCreateBinding reads, so bind calls made before this find
        // null.
        value = binding
    }

    // Returns the registered binding; without one, logs and reports an error to the callback.
    fun getOrCreateBinding(errorCallback: Consumer<Resource<Bitmap>>? = null): ImageBinding? {
        // A non-null registered binding is returned as it is, with no logging.
        return value
            ?: run {
                ImageBinderDefaults.error(
                    StringDecoder.decode(byteArrayOf(), 119),
                    StringDecryptor.decrypt(byteArrayOf(), 228)
                )
                // With a null callback the failure is only logged; the bind methods below always
                // call with none.
                errorCallback?.accept(
                    Resource.error(
                        message = StringDecoder.decode(byteArrayOf(), 255)
                    )
                )
                // Null makes each bind wrapper fall through to its false result.
                null
            }
    }

    override fun bindImage(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholderResId: Int,
        errorResId: Int
    ): Boolean {
        // False comes back both when no binding is registered and when the binding itself returns
        // false, so callers cannot tell the two apart.
        return getOrCreateBinding()
            ?.bindImage(view, model, width, height, placeholderResId, errorResId)
            ?: false
    }

    /**
     * All optional values default to 0, so a caller can pass just the view and model.
     */
    fun bindImageWithSize(
        view: ImageView,
        model: Any,
        width: Int = 0,
        height: Int = 0,
        errorResId: Int = 0,
        fallbackResId: Int = 0
    ): Boolean {
        return bindImageWithOptions(
            view,
            model,
            width,
            height,
            height,
            errorResId,
            fallbackResId
        )
    }

    /**
     * Only defaults are added here; the call goes on to the six-argument bindImage with the
     * arguments as listed.
     */
    fun bindImageSimple(
        view: ImageView,
        model: Any,
        width: Int = 0,
        height: Int = 0,
        placeholderResId: Int = 0
    ): Boolean {
        return bindImage(
            view,
            model,
            width,
            width,
            height,
            placeholderResId
        )
    }

    /**
     * Only defaults are added here; the call goes on to bindImageFallback with the arguments as
     * listed.
     */
    fun bindImageAuto(
        view: ImageView,
        model: Any,
        width: Int = 0,
        height: Int = 0,
        placeholderResId: Int = 0
    ): Boolean {
        return bindImageFallback(
            view,
            model,
            width,
            width,
            height,
            placeholderResId
        )
    }

    /**
     * Same null-to-false forwarding as bindImage, with the extra fallback id.
     */
    override fun bindImageWithOptions(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholderResId: Int,
        errorResId: Int,
        fallbackResId: Int
    ): Boolean {
        return getOrCreateBinding()
            ?.bindImageWithOptions(view, model, width, height, placeholderResId, errorResId, fallbackResId)
            ?: false
    }

    override fun bindImageFallback(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholderResId: Int,
        errorResId: Int
    ): Boolean {
        return getOrCreateBinding()
            ?.bindImageFallback(view, model, width, height, placeholderResId, errorResId)
            ?: false
    }
}
