/*
 * Keeps two Long values in the default MMKV store behind one lazily created instance. Each getter
 * and setter builds its storage key by a fresh decrypt call on every access. A key with nothing
 * stored reads back as 0.
 */
package cache.store

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.tencent.mmkv.MMKV

class CacheStore private constructor() {

    /**
     * This is resolved when the single instance is first built, so MMKV must already be
     * initialized by then.
     */
    private val store: MMKV = MMKV.defaultMMKV()

    var firstValue: Long
        get() {
            val key = StringDecryptor.decryptString(
                byteArrayOf(),
                91
            )
            return store.decodeLong(key, 0)
        }
        set(value) {
            val key = StringDecoder.decryptString(
                byteArrayOf(),
                16
            )
            store.encode(key, value)
        }

    var secondValue: Long
        get() {
            val key = StringDecryptor.decryptString(
                byteArrayOf(),
                127
            )
            return store.decodeLong(key, 0)
        }
        set(value) {
            val key = StringDecryptor.decryptString(
                byteArrayOf(),
                240
            )
            store.encode(key, value)
        }

    companion object {
        /**
         * The default lazy is synchronized, so concurrent first calls to getInstance still create
         * only one CacheStore.
         */
        private val storeLazy = lazy { CacheStore() }

        fun getInstance() = storeLazy.value
    }
}
