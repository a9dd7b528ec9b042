/*
 * Exposes an enable flag taken from Callback2.findMatchingFolder.isActive() and a Long timestamp
 * stored in KvLite. The timestamp reads as 0 when no value is stored. Each get and set decodes its
 * key afresh.
 */
package api

import app.cache.kvlite.KvStore as KvLite
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

object TimeStore {
    val isEnabled: Boolean
        get() = if (Callback2.findMatchingFolder.isActive()) true else false

    var timestamp: Long
        get() = KvLite.instance.getLong(
            StringDecryptor.decryptString(
                byteArrayOf(),
                96,
            ),
            0L,
        )
        set(value) {
            KvLite.instance.putLong(
                StringDecoder.decryptString(
                    byteArrayOf(),
                    133,
                ),
                value,
            )
        }
}
