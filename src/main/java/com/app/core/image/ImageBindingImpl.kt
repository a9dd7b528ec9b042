package com.app.core.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ads.nativead.image.ImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import net.zzuandroidid.ltctsalgebra.ej.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ImageBindingImpl : ImageBinding {

    // Missing resources (0) fall back to the empty image icon.
    private fun applySizeAndPlaceholders(requestBuilder: RequestBuilder<*>, width: Int, height: Int, placeHolderRes: Int, errorRes: Int) {
        if (width > 0 && height > 0) {
            requestBuilder.override(width, height)
        }
        if (placeHolderRes != 0) {
            requestBuilder.placeholder(placeHolderRes)
        } else {
            requestBuilder.placeholder(R.drawable.api_icon_image_empty)
        }
        if (errorRes != 0) {
            requestBuilder.error(errorRes)
        } else {
            requestBuilder.error(R.drawable.api_icon_image_empty)
        }
    }

    private fun buildAndLoad(imageView: ImageView, url: Any?, buildAction: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit) {
        val requestBuilder = Glide.with(imageView.context).load(url)
        buildAction(requestBuilder, requestBuilder)
        requestBuilder.dontAnimate()
        requestBuilder.into(imageView)
    }

    override fun bindImage(imageView: ImageView, url: Any, placeHolderRes: Int, errorRes: Int, width: Int, height: Int): Boolean {
        buildAndLoad(imageView, url) { originRequestBuilder, _ ->
            applySizeAndPlaceholders(originRequestBuilder, width, height, placeHolderRes, errorRes)
            originRequestBuilder.fitCenter()
        }
        return true
    }

    override fun bindImageWithOptions(imageView: ImageView, url: Any, radius: Int, placeHolderRes: Int, errorRes: Int, width: Int, height: Int): Boolean {
        buildAndLoad(imageView, url) { originRequestBuilder, _ ->
            applySizeAndPlaceholders(originRequestBuilder, width, height, placeHolderRes, errorRes)
            originRequestBuilder.centerCrop()
            originRequestBuilder.transform(CenterCrop(), RoundedCorners(radius))
        }
        return true
    }

    override fun bindImageFallback(imageView: ImageView, url: Any, placeHolderRes: Int, errorRes: Int, width: Int, height: Int): Boolean {
        buildAndLoad(imageView, url) { originRequestBuilder, _ ->
            applySizeAndPlaceholders(originRequestBuilder, width, height, placeHolderRes, errorRes)
            originRequestBuilder.centerInside()
        }
        return true
    }
}
