/*
 * Contract for loading a model into an ImageView with a size and drawable resource ids. Each
 * method returns a Boolean that ImageBinder passes back unchanged, or false when no implementation
 * is registered.
 */
package app.ads.nativead.image

import android.widget.ImageView

interface ImageBinding {
    fun bindImage(view: ImageView, model: Any, width: Int, height: Int, placeholderResId: Int, errorResId: Int): Boolean

    fun bindImageWithOptions(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholderResId: Int,
        errorResId: Int,
        fallbackResId: Int
    ): Boolean

    fun bindImageFallback(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholderResId: Int,
        errorResId: Int
    ): Boolean
}
