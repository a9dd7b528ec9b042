package app.dispatch.state

import android.os.Looper

/**
 * The state a scene dispatch runs in: handlers build their screens (fragments) on the main
 * thread, and [check] fails when called from another one.
 */
object DispatchState {

    fun check() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "dispatch off the main thread" }
    }
}
