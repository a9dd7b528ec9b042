/*
 * Builds a WobbleAnimator on the view and calls start, which registers it with the lifecycle.
 */
@file:JvmName("WobbleAnimatorFactory")

package app.ui.animation

import android.view.View
import androidx.lifecycle.Lifecycle

fun create(view: View, lifecycle: Lifecycle): LifecycleAnimator {

    val wobbleAnimator = WobbleAnimator(lifecycle, view)
    wobbleAnimator.start()

    return wobbleAnimator
}
