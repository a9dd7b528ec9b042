/*
 * Holds a camera limit and an enabled flag as a TimedValue. Equality and hashing use only these
 * two fields.
 */
package app.camera.option

import app.cache.json.TimedValue
import app.crypto.strings.StringDecoder

class CameraOption(
    var limit: Int = 50,
    val enabled: Boolean = true
) : TimedValue() {
    override fun refresh() {
        super.refresh()
        // Runs after the base refresh and sets limit back to its default of 50 whatever it was
        // changed to.
        limit = 50
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraOption) return false
        return limit == other.limit && enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = limit
        // Example: limit 50 and enabled true give 31 * 50 + 1 = 1551.
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 252) + limit +
            StringDecoder.decode(byteArrayOf(), 177) + enabled +
            StringDecoder.decode(byteArrayOf(), 237)
    }

}
