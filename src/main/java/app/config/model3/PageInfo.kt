/*
 * Holds page counters stamped with a time in epoch milliseconds, which defaults to the moment of
 * construction. pageSize defaults to 50 and cannot change, while pages, hits and misses are
 * mutable. Equality and hashing cover all five fields.
 */
package app.config.model3

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import java.util.Date

class PageInfo(
    val timestamp: Long = Date().time,
    val pageSize: Int = 50,
    var pages: Int = 0,
    var hits: Int = 0,
    var misses: Int = 0,
) {
    /** Rounds allowed in a day. */
    val total: Int get() = pageSize

    /**
     * Gives the same value as the total property, since both read pageSize.
     */
    fun total(): Int = pageSize

    /** Rounds played today. */
    fun used(): Int = pages

    /** Right answers since the last refresh. */
    fun selected(): Int = misses

    override fun equals(other: Any?) = this === other || (other is PageInfo && timestamp == other.timestamp && pageSize == other.pageSize && pages == other.pages && hits == other.hits && misses == other.misses)
    /**
     * Folds the fields in declaration order with 31. With timestamp hash t, pageSize 50 and zero
     * counters, the result is (t * 31 + 50) * 29791, wrapping on Int overflow.
     */
    override fun hashCode() = (((((timestamp.hashCode() * 31) + pageSize) * 31) + pages) * 31 + hits) * 31 + misses
    override fun toString() = StringDecoder.decode(byteArrayOf(), 161) + timestamp +
        StringDecoder.decode(byteArrayOf(), 84) + pageSize +
        StringDecoder.decode(byteArrayOf(), 10) + pages +
        StringDecryptor.decode(byteArrayOf(), 156) + hits +
        StringDecryptor.decode(byteArrayOf(), 142) + misses +
        StringDecryptor.decode(byteArrayOf(), 251)
}
