/*
 * Keeps two boolean flags in the shared KvStore under keys produced by string-decoding calls, and
 * tells callers whether either flag is on.
 */
package app.safety.sdk.bridge

import app.cache.kvlite.KvStore
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

object SafeFlagStore {
    fun setFlagOne(value: Boolean) {
        KvStore.instance.putBoolean(StringDecryptor.decryptString(byteArrayOf(), 181), value)
    }

    fun isFlagOne(): Boolean {
        return KvStore.instance.getBoolean(StringDecoder.decode(byteArrayOf(), 110), false)
    }

    fun setFlagTwo(value: Boolean) {
        KvStore.instance.putBoolean(StringDecoder.decode(byteArrayOf(), 67), value)
    }

    fun isFlagTwo(): Boolean {
        return KvStore.instance.getBoolean(StringDecryptor.decryptString(byteArrayOf(), 53), false)
    }

    /**
     * Either flag alone is enough to return true.
     */
    fun isAnyFlagSet(): Boolean {
        return isFlagOne() || isFlagTwo()
    }
}
