/*
 * Animates one float property of a view with an ObjectAnimator and turns the animator's callbacks
 * into AnimationEvent dispatches on the inherited events object. The animator field links the two:
 * startWithView fills it, pause and resume forward to it, and cancel stops it before clearing it
 * and the listener. Callbacks made while the field is null dispatch null.
 */
package animation.animators

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.crypto.strings.StringDecoder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class ObjectAnimatorRunner(lifecycleOwner: LifecycleOwner, block : MutableLiveData<AnimationEvent>.() -> Unit) : AnimationDriver(lifecycleOwner, block) {

    /**
     * Holds the animator from the latest startWithView; null before any start and after cancel.
     */
    var animator : ObjectAnimator? = null

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        // Clearing comes after cancel(), so callbacks raised during that call still produce
        // ResetEvent and EndEvent.
        animator = null
        listener = null
    }

    var listener : Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) = events.dispatch(if (animator != null) AnimationEvent.IdleEvent() else null)
        override fun onAnimationEnd(animation: Animator?) {
            // Removes this listener before dispatching; the animator field is untouched, so the
            // event is not null.
            animator?.removeListener(this)
            events.dispatch(if (animator != null) AnimationEvent.EndEvent(animation) else null)
        }
        override fun onAnimationCancel(animation: Animator?) = events.dispatch(if (animator != null) AnimationEvent.ResetEvent() else null)
        override fun onAnimationStart(animation: Animator?) = events.dispatch(if (animator != null) AnimationEvent.StartEvent(animation) else null)
    }

    override fun startWithView(view: View, duration: Long, vararg values: Float) {
        // With values 0f and 1f, the named property goes from 0 to 1 over duration milliseconds,
        // eased in and out by the interpolator set below.
        animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 170), *values)
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }

    /**
     * No-op override; delay and interpolator are ignored.
     */
    override fun start(delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) = Unit
}
