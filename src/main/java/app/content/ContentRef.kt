/*
 * Holds a content item's title, category and source as mutable strings that default to empty, with
 * value equality over all three.
 */
package app.content

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class ContentRef(
    var title: String = "",
    var category: String = "",
    var source: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentRef) return false

        if (title != other.title) return false
        if (category != other.category) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Combines the fields with multiplier 31 in the same order equals compares them; since the
     * fields are var, mutating one changes the hash of a stored key.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecryptor.decryptString(byteArrayOf(), 145) +
               title + StringDecryptor.decryptString(byteArrayOf(), 66) +
               category + StringDecoder.decodeString(byteArrayOf(), 116) +
               source + StringDecryptor.decryptString(byteArrayOf(), 98)
    }

}
