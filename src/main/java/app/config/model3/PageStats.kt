/*
 * Tracks hit and miss counters plus a last-access time in epoch milliseconds. plays and wins are
 * read-write aliases onto hits and misses, so writing through one name changes the other. Equality
 * and hashing use only the three backing fields.
 */
package app.config.model3

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class PageStats(
    var hits: Int = 0,
    var misses: Int = 0,
    var lastAccess: Long = System.currentTimeMillis(),
) {
    /** Rounds played. */
    var plays: Int
        get() = hits
        set(value) {
            hits = value
        }

    /** Rounds won. */
    var wins: Int
        get() = misses
        set(value) {
            misses = value
        }

    /**
     * Reads hits through the plays alias.
     */
    fun count(): Int = plays

    override fun equals(other: Any?) = this === other || (other is PageStats && hits == other.hits && misses == other.misses && lastAccess == other.lastAccess)
    /**
     * For example, hits 3 and misses 1 give (3 * 31 + 1) * 31 = 2914, and lastAccess's Long hash
     * is then added. Int overflow wraps.
     */
    override fun hashCode() = (hits * 31 + misses) * 31 + lastAccess.hashCode()
    override fun toString(): String = StringDecryptor.decode(byteArrayOf(), 160) + hits +
        StringDecoder.decode(byteArrayOf(), 107) + misses +
        StringDecoder.decode(byteArrayOf(), 116) + lastAccess +
        StringDecryptor.decode(byteArrayOf(), 156)
}
