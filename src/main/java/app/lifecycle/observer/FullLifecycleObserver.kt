package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

/** Told of each lifecycle step it overrides (onCreate, onStart, onResume, onPause, onStop, onDestroy). */
interface FullLifecycleObserver : DefaultLifecycleObserver

/** Starts telling [observer] of this lifecycle's steps. */
fun Lifecycle.addFullLifecycleObserver(observer: FullLifecycleObserver) {
    addObserver(observer)
}

/** Stops telling [observer] of this lifecycle's steps. */
fun Lifecycle.removeFullLifecycleObserver(observer: FullLifecycleObserver) {
    removeObserver(observer)
}
