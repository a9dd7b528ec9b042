package app.config.model3

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class ConfigEntry(
    var title: String?,
    var count: Int? = 0,
    var display: Boolean = false,
    var mode: String? = null
) {
    /** The character the player put in this cell. */
    var tag: String?
        get() = mode
        set(value) {
            mode = value
        }

    /** The character that belongs in this cell. */
    val answer: String? get() = title

    /** The cell's position in the grid, as the adapter last bound it. */
    fun index(): Int? = count

    // Custom equals: compare all fields
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigEntry) return false
        return title == other.title &&
                count == other.count &&
                display == other.display &&
                mode == other.mode
    }

    // Custom hashCode: based on all fields
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (if (display) 1 else 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        return result
    }

    // Custom toString listing all fields
    override fun toString(): String {
        return StringDecryptor.decode(byteArrayOf(), 82) + title +
                StringDecryptor.decode(byteArrayOf(), 184) + count +
                StringDecoder.decode(byteArrayOf(), 142) + display +
                StringDecryptor.decode(byteArrayOf(), 216) + mode +
                StringDecryptor.decode(byteArrayOf(), 126)
    }
}
