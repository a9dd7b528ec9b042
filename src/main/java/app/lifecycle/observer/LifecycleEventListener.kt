package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Told of every lifecycle event of the lifecycle it was added to (onStateChanged). */
interface LifecycleEventListener : LifecycleEventObserver

/** Starts telling [listener] of this lifecycle's events. */
fun Lifecycle.addLifecycleEventObserver(listener: LifecycleEventListener) {
    addObserver(listener)
}

/** Stops telling [listener] of this lifecycle's events. */
fun Lifecycle.removeLifecycleEventObserver(listener: LifecycleEventListener) {
    removeObserver(listener)
}

/** Starts telling [listener] of [lifecycle]'s events. */
@JvmName("addLifecycleEventObserverTo")
fun addLifecycleEventObserver(lifecycle: Lifecycle, listener: LifecycleEventListener) {
    lifecycle.addObserver(listener)
}
