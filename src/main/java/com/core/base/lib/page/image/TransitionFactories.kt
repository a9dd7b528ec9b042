package com.core.base.lib.page.image

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/**
 * Transition factories of the picture loader.
 */
object TransitionFactories {

    /** A cross-fade from the placeholder to the picture. */
    fun defaultFactory(): DrawableCrossFadeFactory =
        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
