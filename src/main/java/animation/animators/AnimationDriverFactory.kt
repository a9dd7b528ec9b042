package animation.animators

import androidx.lifecycle.LifecycleOwner
import oo0OOOoo.oO0o0O0.o000O

internal class AnimationDriverFactory {

    fun create(
        owner: LifecycleOwner,
        type: DriverType,
        callback: (o000O<AnimationEvent>) -> Unit
    ): AnimationDriver = when (type) {
        DriverType.REPEATING -> RepeatingAnimatorSet(owner, callback)
        DriverType.LISTENED_OBJECT -> ListenedObjectAnimator(owner, callback)
        DriverType.VALUE_ANIMATOR -> ValueAnimatorDriver(owner, callback)
        DriverType.OBJECT_ANIMATOR -> ObjectAnimatorRunner(owner, callback)
    }
}
