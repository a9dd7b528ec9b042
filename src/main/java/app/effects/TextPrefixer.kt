/*
 * Prepends a decoded string to the text only while AppProxy reports the prefix as enabled.
 */
package app.effects

import api.AppProxy
import app.crypto.strings.StringDecryptor

object TextPrefixer {
    fun withPrefix(text: String): String {
        return if (AppProxy.isPrefixEnabled()) {
            StringDecryptor.decryptString(byteArrayOf(), 106) + text
        } else {
            text
        }
    }
}
