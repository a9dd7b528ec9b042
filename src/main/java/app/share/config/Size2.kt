/*
 * Immutable width-and-height pair compared by value.
 */
package app.share.config

import app.crypto.strings.StringDecoder

/**
 * A simple 2-dimensional size
 */
class Size2(
    val width: Int,
    val height: Int,
) {
    /**
     * Equal only to another Size2 with the same width and height.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Size2 && width == other.width && height == other.height
    }

    /**
     * Computes 31*width+height, so 2x3 gives 65 and equal sizes hash equally.
     */
    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        return result
    }

    /**
     * Puts three decoded strings before, between and after width and height.
     */
    override fun toString(): String =
        StringDecoder.decodeString(byteArrayOf(), 234) + width +
            StringDecoder.decodeString(byteArrayOf(), 11) + height +
            StringDecoder.decodeString(byteArrayOf(), 5)
}
