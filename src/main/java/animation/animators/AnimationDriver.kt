/*
 * Base for drivers that run a float animation and report it as AnimationEvent values through a
 * lazily created LiveData. Construction registers an observer that maps the owner's resume, pause
 * and destroy to the subclass's resume, pause and cancel. It then hands the LiveData to the
 * builder, so callers can observe it before any start call.
 */
package animation.animators

import android.animation.TimeInterpolator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.FullLifecycleObserver
import app.lifecycle.observer.addFullLifecycleObserver
import app.lifecycle.observer.removeFullLifecycleObserver
import androidx.lifecycle.MutableLiveData

abstract class AnimationDriver(
    lifecycleOwner: LifecycleOwner,
    builder: (MutableLiveData<AnimationEvent>) -> Unit
) {
    private val eventsLazy = lazy { MutableLiveData<AnimationEvent>() }
    val events get() = eventsLazy.value

    var lifecycle: LifecycleOwner? = lifecycleOwner

    init {
        // The observer unregisters from the lifecycle captured here, not from a later owner
        val ownerLifecycle = lifecycle?.lifecycle
        val lifecycleListener = object : FullLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = resume()
            override fun onDestroy(owner: LifecycleOwner) {
                cancel()
                ownerLifecycle?.removeFullLifecycleObserver(this)
            }

            override fun onPause(owner: LifecycleOwner) = pause()
        }
        ownerLifecycle?.addFullLifecycleObserver(lifecycleListener)
        // This runs inside the base constructor, before subclass property initialisers, so the
        // builder should only attach to the LiveData and not start an animation.
        builder.invoke(events)
    }

    fun setDelay(long: Long) {}
    abstract fun pause()
    abstract fun resume()
    abstract fun cancel()

    abstract fun start(delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float)
    abstract fun startWithView(view: View, duration: Long, vararg values: Float)
}
