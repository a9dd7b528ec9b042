/*
 * Pairs one PageInfo with one PageStats and offers each part under more than one accessor.
 * Equality and hashing defer to the two parts, so changing either part's counters changes the
 * entry's hash.
 */
package app.config.model3

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class PageEntry(
    val info: PageInfo,
    val stats: PageStats,
) {
    /** The day's rounds. */
    val groups: PageInfo get() = info

    /** The player's record. */
    val record: PageStats get() = stats

    /**
     * Returns the same stats instance that record gives; nothing is copied here.
     */
    fun roundInfo(): PageStats = stats

    /**
     * Returns the same info instance that groups gives.
     */
    fun winStat(): PageInfo = info

    override fun equals(other: Any?): Boolean = this === other || (other is PageEntry && info == other.info && stats == other.stats)
    override fun hashCode(): Int = info.hashCode() * 31 + stats.hashCode()
    override fun toString(): String = StringDecoder.decode(byteArrayOf(), 221) + info +
        StringDecoder.decode(byteArrayOf(), 164) + stats +
        StringDecryptor.decode(byteArrayOf(-38), 243)
}
