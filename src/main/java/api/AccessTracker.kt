/*
 * Keeps an access count and an access time in the shared KvLite store. readRecord reads both
 * values and uses 0 for a missing key. recordAccess first reads that snapshot, then writes the
 * count plus one. It rewrites the time only while the stored time is still inside the window test.
 */
package api

import app.cache.kvlite.KvStore as KvLite
import app.strings.ApiStrings
import kotlin.math.abs

/**
 * Counts accesses in KvLite and stores the access time while the saved time
 * is unset or less than [WINDOW_MS] old.
 */
object AccessTracker {
    private const val WINDOW_MS = 3000L

    private val countKey = ApiStrings.accessCountKey()
    private val timeKey = ApiStrings.accessTimeKey()

    data class AccessRecord(val count: Int, val timestamp: Long) {
        // A timestamp below 3000 counts as unset, so a fresh record with 0 passes. abs also lets a
        // stored time up to 3 s in the future pass.
        val isWithinWindow: Boolean
            get() = timestamp < WINDOW_MS
                || abs(System.currentTimeMillis() - timestamp) < WINDOW_MS
    }

    fun readRecord(): AccessRecord {
        val kv = KvLite.instance
        return AccessRecord(
            count = kv.getInt(countKey, 0),
            timestamp = kv.getLong(timeKey, 0L),
        )
    }

    fun recordAccess() {
        val current = readRecord()
        val kv = KvLite.instance
        kv.putInt(countKey, current.count + 1)
        // Same test as isWithinWindow, done inline. Once the stored time is over 3000 ms old, only
        // the count keeps changing.
        if (current.timestamp < WINDOW_MS || abs(System.currentTimeMillis() - current.timestamp) < WINDOW_MS) {
            kv.putLong(
                timeKey,
                System.currentTimeMillis(),
            )
        }
    }
}
