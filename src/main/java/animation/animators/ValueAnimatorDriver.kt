/*
 * Drives a ValueAnimator over float keyframes and turns its callbacks into AnimationEvent posts on
 * the inherited events LiveData: a StartEvent, then one UpdateEvent per frame, then an EndEvent.
 * Each start call builds a fresh animator, attaches listeners and starts it. Pause, resume and
 * cancel act on the current animator and do nothing when there is none.
 */
package animation.animators

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.progress.control.RangeController
import androidx.lifecycle.MutableLiveData

internal class ValueAnimatorDriver(
    lifecycle: LifecycleOwner,
    builder: (MutableLiveData<AnimationEvent>) -> Unit
) : AnimationDriver(lifecycle, builder) {

    private var animator: ValueAnimator? = null
    override fun pause() {
        this.animator?.pause()
    }

    override fun resume() {
        this.animator?.resume()
    }

    override fun cancel() {
        this.animator?.cancel()
        // Clearing the reference makes later pause, resume and cancel calls no-ops until the next
        // start; the framework's cancel also fires onAnimationEnd, so an EndEvent is still posted.
        this.animator = null
    }

    override fun start(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {
        animator = ValueAnimator.ofFloat(*values).also {
            it.duration = duration
            it.interpolator = interpolator
            it.startDelay = delay
        }
        // Listeners are attached before start so that onAnimationStart is not missed; because they
        // call setValue, start must run on the main thread.
        addListeners()
        animator?.start()
    }

    override fun startWithView(view: View, duration: Long, vararg values: Float) {
        // Unlike start, this sets no delay or interpolator, so the animator's defaults apply.
        animator = ValueAnimator.ofFloat(*values).apply {
            this.duration = duration
        }
        addListeners()
        animator?.start()
    }

    private fun addListeners() {
        animator?.addUpdateListener {
            val value = it.animatedValue as Float
            // Once the animator has been cancelled, a null event is posted instead of an update
            this@ValueAnimatorDriver.events.setValue(
                this@ValueAnimatorDriver.animator?.let { _ ->
                    AnimationEvent.UpdateEvent(RangeController.formatter().formatLabel(value))
                }
            )
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                this@ValueAnimatorDriver.events.setValue(
                    AnimationEvent.EndEvent(animation)
                )
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                this@ValueAnimatorDriver.events.setValue(
                    AnimationEvent.StartEvent(animation)
                )
            }
        })
    }
}
