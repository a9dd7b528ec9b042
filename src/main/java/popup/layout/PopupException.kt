/*
 * Unchecked exception whose localized message is text from StringDecryptor followed by its mutable
 * reason string.
 */
package popup.layout

import app.crypto.strings.StringDecryptor

class PopupException(@JvmField var reason: String) : RuntimeException() {

    override fun getLocalizedMessage(): String {
        return StringDecryptor.decrypt(byteArrayOf(), 46) + reason
    }
}
