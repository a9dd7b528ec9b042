/*
 * Logger object whose tag is a decrypted string, with an empty tag used whenever that is null.
 */
package app.ads.nativead.image

import app.crypto.strings.StringDecryptor
import app.log.impl.TaggedLogger

object ImageBinderDefaults : TaggedLogger() {
    private var tag2: String? = StringDecryptor.decrypt(byteArrayOf(), 141)

    override val tag: String get() {
        return this.tag2 ?: ""
    }
}
