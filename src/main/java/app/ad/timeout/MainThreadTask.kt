/*
 * Base for a countdown task that tracks a ConnectionState and applies each state change on the
 * main thread. requestTransition runs inline when called on the main looper and otherwise posts
 * through mainHandler. A set of atomic flags, never cleared here, lets each guarded state take
 * effect only once per object. Elapsed time counts from when the object is built.
 */
package app.ad.timeout

import ads.nativeview.cache.ConnectionState
import android.os.Handler
import android.os.Looper
import app.crypto.strings.StringDecryptor
import app.db.function.Consumer
import java.util.concurrent.atomic.AtomicBoolean

abstract class MainThreadTask : CountdownTimer() {

    /**
     * Bound to the main looper, so the task can be built on any thread and still post its work
     * there.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val startTime = System.currentTimeMillis()

    /**
     * Starts at IDLE and changes only through setCurrentState; an override that skips super leaves
     * this value unchanged.
     */
    var currentState: ConnectionState = ConnectionState.IDLE
        private set

    val startedFlag = AtomicBoolean(false)
    val stoppedFlag = AtomicBoolean(false)
    val finishedFlag = AtomicBoolean(false)
    val cancelledFlag = AtomicBoolean(false)
    val pausedFlag = AtomicBoolean(false)
    val resumedFlag = AtomicBoolean(false)
    val errorFlag = AtomicBoolean(false)
    val destroyedFlag = AtomicBoolean(false)
    val detachedFlag = AtomicBoolean(false)

    val isFinished: Boolean
        get() = finishedFlag.get()

    val isDestroyed: Boolean
        get() = destroyedFlag.get()

    val isDetached: Boolean
        get() = detachedFlag.get()

    val isPaused: Boolean
        get() = pausedFlag.get()

    /**
     * Renamed on the JVM because the default getter name would clash with getElapsedTime below.
     */
    @get:JvmName("elapsedTimeMillis")
    val elapsedTime: Long
        get() = System.currentTimeMillis() - startTime

    fun getElapsedTime(): Long = elapsedTime

    fun requestTransition(state: ConnectionState, reason: String = "") {
        // The flags are checked when the action runs, not when it is requested, so a request made
        // off the main thread is judged against the flags as they stand once it reaches the main
        // thread.
        runOnMainThread {
            // A state with a flag is applied at most once; ERROR and the states without one each time
            when (state) {
                ConnectionState.STARTED -> if (startedFlag.compareAndSet(false, true)) {
                    setCurrentState(state, reason)
                }
                ConnectionState.STOPPED -> if (stoppedFlag.compareAndSet(false, true)) {
                    setCurrentState(state, reason)
                }
                // FINISHED and COMPLETED share one flag, so whichever runs first wins and the
                // other is dropped; PAUSED and SUSPENDED work the same way.
                ConnectionState.FINISHED, ConnectionState.COMPLETED -> if (finishedFlag.compareAndSet(false, true)) {
                    setCurrentState(state, reason)
                }
                ConnectionState.CANCELLED -> if (cancelledFlag.compareAndSet(false, true)) {
                    setCurrentState(state, reason)
                }
                ConnectionState.PAUSED, ConnectionState.SUSPENDED -> if (pausedFlag.compareAndSet(false, true)) {
                    setCurrentState(state, reason)
                }
                ConnectionState.RESUMED -> if (resumedFlag.compareAndSet(false, true)) {
                    setCurrentState(state, reason)
                }
                ConnectionState.ERROR -> {
                    errorFlag.set(true)
                    setCurrentState(state, reason)
                }
                ConnectionState.DESTROYED -> if (destroyedFlag.compareAndSet(false, true)) {
                    setCurrentState(state, reason)
                }
                ConnectionState.DETACHED -> if (detachedFlag.compareAndSet(false, true)) {
                    setCurrentState(state, reason)
                }
                else -> setCurrentState(state, reason)
            }
        }
    }

    fun requestTransitionWithReason(state: ConnectionState, reason: String) = requestTransition(state, reason)

    open fun setCurrentState(s: ConnectionState, reason: String = "") {
        this.currentState = s
    }

    fun runOnMainThread(action: Consumer<Boolean>) {
        // On the main thread the action runs before this returns; otherwise it is queued, and
        // queued actions run in the order they were posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.accept(true)
        } else {
            mainHandler.post { deliverResult(action) }
        }
    }

    companion object {

        init {
            // Runs once, when the companion is first initialized; the returned value is discarded.
            StringDecryptor.decryptString(byteArrayOf(), 83)
        }

        fun deliverResult(callback: Consumer<Boolean>) {
            // Always passes true, so a posted action gets the same argument as an inline one.
            callback.accept(true)
        }
    }

}
