package app.common.navigation

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

public class ElapsedTimer {

    public class Token

    /** The start timestamp. */
    private var startTime: Long = 0

    /** The stop timestamp. */
    private var stopTime: Long = 0

    /**
     * Will check whether the timer has exceeded the specified [duration].
     *
     * If it has, or if the timer was not started yet, the timer is restarted.
     * @param duration the maximum elapsed time.
     * @return -1 if the duration has not expired yet, otherwise the elapsed millis
     * before the restart (0 if the timer was not started yet).
     */
    public fun checkElapsed(duration: Long): Long {
        val consumed = getElapsed()
        return if (consumed == -1L || consumed > duration) {
            start()
            max(consumed, 0)
        } else {
            -1
        }
    }

    /**
     * Starts the [ElapsedTimer].
     * @return the starting timestamp in milliseconds since boot.
     */
    public fun start(): Long {
        startTime = SystemClock.elapsedRealtime()
        stopTime = 0
        return startTime
    }

    /**
     * Gets the elapsed time.
     * @return the elapsed time in ms, if the timer wasn't started yet -1 is returned.
     */
    public fun getElapsed(): Long {
        if (startTime == 0L) {
            return -1
        }
        val stopTime =
            if (stopTime > 0) stopTime else SystemClock.elapsedRealtime()
        return abs(startTime - stopTime)
    }
}
