/*
 * Holds a labelled flag with a mutable integer level and an on/off state. Equality and hashing use
 * all three fields, so changing level or enabled on a flag stored in a hash-based collection
 * changes its hash.
 */
package app.config.model3

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class NamedFlag(
    var level: Int = 0,
    val label: String,
    var enabled: Boolean = false,
) {
    val name: String get() = label

    /** The choice's position in the list, as the adapter last bound it. */
    fun position(): Int = level

    /**
     * Writes enabled directly and touches nothing else. The new state takes part in equals and
     * hashCode from then on.
     */
    fun setSelected(selected: Boolean) {
        enabled = selected
    }

    override fun equals(other: Any?): Boolean = this === other || (other is NamedFlag && level == other.level && label == other.label && enabled == other.enabled)
    /**
     * Combines level, then label, then enabled, each time multiplying by 31. For example, level 2
     * with label hash h and enabled true gives (62 + h) * 31 + 1, and Int overflow wraps.
     */
    override fun hashCode() = ((level * 31 + label.hashCode()) * 31 + (if (enabled) 1 else 0))
    override fun toString() = StringDecryptor.decode(byteArrayOf(), 4) + level +
        StringDecoder.decode(byteArrayOf(), 135) + label +
        StringDecoder.decode(byteArrayOf(), 141) + enabled +
        StringDecoder.decode(byteArrayOf(), 11)
}
