/*
 * Wraps a lazily built Animator so it plays only while a lifecycle is resumed. start() sets the
 * started flag and the delay, then registers this object as a lifecycle listener. ON_RESUME starts
 * the animator only if it was started, and ON_PAUSE cancels it. reset() clears the flag, so later
 * resumes do nothing until start() is called again.
 */
package app.ui.animation

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.LifecycleEventListener
import app.lifecycle.observer.addLifecycleEventObserver
import app.lifecycle.observer.removeLifecycleEventObserver
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleAnimator(
    open val lifecycle: Lifecycle
) : LifecycleEventListener {

    /**
     * This gates startAnimation: resume events are ignored until start() sets it.
     */
    protected var started: AtomicBoolean = AtomicBoolean(false)

    /**
     * Built on first access, which for a fresh subclass is usually start() setting startDelay.
     */
    val animator: Animator by lazy { createAnimator() }

    abstract fun createAnimator(): Animator

    // Runs the animation only while the owner is resumed
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            resume()
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            pause()
        }
    }

    fun resume() {
        startAnimation()
    }

    open fun startAnimation() {
        // The isRunning check stops a repeated resume from calling start again on a running
        // animator.
        if (started.get() && !animator.isRunning) {
            animator.start()
        }
    }

    open fun finishAnimation() {
        if (animator.isRunning) {
            animator.end()
        }
    }

    open fun cancelAnimation() {
        if (animator.isRunning) {
            animator.cancel()
        }
    }

    open fun reset() {
        started.set(false)
        finishAnimation()
    }

    fun pause() {
        cancelAnimation()
    }

    open fun start(delay: Long = 0) {
        started.set(true)
        animator.startDelay = delay

        // Re-register so this listener is attached only once
        lifecycle.removeLifecycleEventObserver(this)
        lifecycle.addLifecycleEventObserver(this)
    }
}
