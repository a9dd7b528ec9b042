package app.ui.helper

import android.view.View
import animation.animators.AnimationDriverFactory
import animation.animators.AnimatorType
import ui.lifecycle.LifecycleOwner

object ViewAnimator {

    fun animate(
        view: View,
        owner: LifecycleOwner,
        from: Float = 1f,
        to: Float = 1.1f,
        duration: Long = 1000
    ) {
        AnimationDriverFactory()
            .create(owner = owner, type = AnimatorType.SCALE, onTick = { })
            .start(view, duration, from, to, from)
    }
}
