package app.platform.base.lib.util.cache

import android.os.SystemClock

/**
 * A value that holds for [ttlMillis] after it is set: [get] gives it until then, null after.
 * Setting null clears it.
 */
class AdEvent<T>(private val ttlMillis: Long) {

    private var value: T? = null

    private var setAt: Long = 0L

    @Synchronized
    fun get(): T? {
        if (value != null && SystemClock.elapsedRealtime() - setAt > ttlMillis) {
            value = null
        }
        return value
    }

    @Synchronized
    fun set(value: T?) {
        this.value = value
        this.setAt = SystemClock.elapsedRealtime()
    }
}
