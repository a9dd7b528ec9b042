/*
 * Immutable name, type and value triple with value-based equality, looked up by NodeList through
 * one component at a time.
 */
package app.core.ui.view.page.dialog.model

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class TypedValue2(val name: String, val type: String, val value: String) {
    /** The entry's key: its name. */
    fun key(): String = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedValue2) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Mixes the three strings in declaration order with multiplier 31, so swapping type and value
     * usually changes the hash even though the same strings are present.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String = StringDecryptor.decryptString(byteArrayOf(),61)+name +
            StringDecoder.decode(byteArrayOf(),7)+type + StringDecoder.decode(byteArrayOf(),106)+
            "$value)"
}
