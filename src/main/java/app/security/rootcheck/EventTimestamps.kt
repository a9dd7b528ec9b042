/*
 * Keeps the latest time per event kind in memory, and recording a kind again overwrites its
 * earlier time.
 */
package app.security.rootcheck

import android.util.SparseLongArray
import app.share.config.ServiceProvider

object EventTimestamps : ServiceProvider {
    private val timestamps = SparseLongArray()

    fun recordTimestamp(kind: Int, time: Long) {
        timestamps.put(kind, time)
    }
}
