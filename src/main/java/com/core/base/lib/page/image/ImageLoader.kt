/*
 * Wraps Glide as with(view), load(source), optional applyDefaults and transition, then
 * into(imageView). Request reassigns its builder from each option call, so the chain always uses
 * the builder Glide returns.
 */
package com.core.base.lib.page.image

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * The app's picture loader over Glide: `with(view).load(source)`, then options, then `into(view)`.
 */
object ImageLoader {

    fun with(view: View): Requests = Requests(view)

    class Requests(private val view: View) {
        // Glide.with(view) ties the request to the lifecycle of the view's fragment or activity.
        fun load(source: Any?): Request = Request(Glide.with(view).load(source))
    }

    class Request(private var builder: RequestBuilder<Drawable>) {

        /** The loader's default options: Glide's automatic disk cache and down-sampling. */
        fun applyDefaults(): Request {
            builder = builder.apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .downsample(DownsampleStrategy.DEFAULT)
            )
            return this
        }

        fun transition(options: DrawableTransitionOptions): Request {
            builder = builder.transition(options)
            return this
        }

        /**
         * The load starts here, so options must be chained before this call.
         */
        fun into(view: ImageView) {
            builder.into(view)
        }
    }
}
