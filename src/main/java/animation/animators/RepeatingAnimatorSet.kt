/*
 * Plays two ObjectAnimators together on one view inside an AnimatorSet and forwards the set's
 * callbacks as AnimationEvent values. Both children animate through the same values and repeat
 * without limit, so the set keeps running until cancel stops it. pause, resume and cancel act on
 * animatorSet, and every callback checks it, dispatching null once it is cleared. Construction
 * passes a fixed 800 to the inherited setDelay.
 */
package animation.animators

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class RepeatingAnimatorSet(lifecycleOwner: LifecycleOwner, block : MutableLiveData<AnimationEvent>.() -> Unit) : AnimationDriver(lifecycleOwner, block) {

    init {
        // Runs before the animatorSet and listener initializers below, since Kotlin runs init
        // blocks and property initializers in declaration order.
        setDelay(800L)
    }

    var animatorSet : AnimatorSet? = null

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun cancel() {
        animatorSet?.cancel()
        // Cleared after cancel(), so callbacks fired inside that call still see a non-null set and
        // dispatch events.
        animatorSet = null
        listener = null
    }

    var listener : Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) = events.dispatch(if (animatorSet != null) AnimationEvent.IdleEvent() else null)
        override fun onAnimationEnd(animation: Animator?) = events.dispatch(if (animatorSet != null) AnimationEvent.EndEvent(animation) else null)
        override fun onAnimationCancel(animation: Animator?) = events.dispatch(if (animatorSet != null) AnimationEvent.ResetEvent() else null)
        override fun onAnimationStart(animation: Animator?) = events.dispatch(if (animatorSet != null) AnimationEvent.StartEvent(animation) else null)
    }

    override fun startWithView(view: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()
        // Both children share the same keyframe values but drive two separately named properties
        // of the same view.
        val animatorA = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt(byteArrayOf(), 181), *values)
        val animatorB = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 240), *values)
        animatorSet?.addListener(listener)
        // AnimatorSet applies this duration to each child, so each cycle of both animators lasts
        // duration milliseconds.
        animatorSet?.duration = duration
        // RESTART jumps each child back to its first value on every cycle; with INFINITE repeats
        // the set never finishes on its own.
        animatorA?.repeatCount = ValueAnimator.INFINITE
        animatorA?.repeatMode = ValueAnimator.RESTART
        animatorB?.repeatCount = ValueAnimator.INFINITE
        animatorB?.repeatMode = ValueAnimator.RESTART
        // The set passes this interpolator to its children, so with values 0f and 1f each cycle
        // moves fast near 0 and slows toward 1.
        animatorSet?.interpolator = DecelerateInterpolator()
        // with() starts animatorB at the same moment as animatorA.
        animatorSet?.play(animatorA)?.with(animatorB)
        animatorSet?.start()
    }

    /**
     * Does nothing; startWithView is the only entry point that animates.
     */
    override fun start(delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) = Unit
}
