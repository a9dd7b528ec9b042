/*
 * Wraps a nullable string whose equality and hash depend only on text. Two null texts are equal
 * and hash to 0, and toString places text between two decoded strings.
 */
package app.media.adapter

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

data class TextKey(val text: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextKey) return false
        return text == other.text
    }

    override fun hashCode(): Int {
        return text?.hashCode() ?: 0
    }

    override fun toString(): String {
        return """${StringDecoder.decode(byteArrayOf(), 166)}$text${
            StringDecryptor.decryptString(byteArrayOf(), 87)
        }"""
    }
}
