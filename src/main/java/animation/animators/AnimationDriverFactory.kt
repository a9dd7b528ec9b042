/*
 * Picks the AnimationDriver subclass for a DriverType and passes the owner and callback through
 * unchanged; the when has no else branch, so each new DriverType needs its own branch here.
 */
package animation.animators

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

internal class AnimationDriverFactory {

    fun create(
        owner: LifecycleOwner,
        type: DriverType,
        callback: (MutableLiveData<AnimationEvent>) -> Unit
    ): AnimationDriver = when (type) {
        DriverType.REPEATING -> RepeatingAnimatorSet(owner, callback)
        DriverType.LISTENED_OBJECT -> ListenedObjectAnimator(owner, callback)
        DriverType.VALUE_ANIMATOR -> ValueAnimatorDriver(owner, callback)
        DriverType.OBJECT_ANIMATOR -> ObjectAnimatorRunner(owner, callback)
    }
}
