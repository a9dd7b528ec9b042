package app.device.guard

import android.os.SystemClock

/**
 * Keeps the time at which the device came back from a popup scene, so that the next scene can be
 * timed from there.
 */
class DeviceStateGuard private constructor() {

    /** Elapsed real time of the last resume, 0 before any. */
    @Volatile
    var resumedAt: Long = 0L
        private set

    /** Marks now as the time the device came back from a scene. */
    fun resumeTime() {
        resumedAt = SystemClock.elapsedRealtime()
    }

    companion object {
        private val shared by lazy { DeviceStateGuard() }

        @JvmStatic
        fun getInstance(): DeviceStateGuard = shared
    }
}
