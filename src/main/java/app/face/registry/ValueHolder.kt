/*
 * Wraps a PageType so that two holders are equal, and hash alike, exactly when their values are
 * equal. toString places the value between two decoded strings.
 */
package app.face.registry

import app.crypto.strings.StringDecryptor

class ValueHolder(val value: PageType) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return other is ValueHolder && this.value == other.value
        }
        return true
    }

    override fun hashCode(): Int {
        return this.value.hashCode()
    }

    override fun toString(): String {
        return StringDecryptor.decryptString(byteArrayOf(), 8) + this.value + StringDecryptor.decryptString(byteArrayOf(), 43)
    }
}
