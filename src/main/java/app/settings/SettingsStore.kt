/*
 * Process-wide settings store backed by MMKV's default instance. getInstance builds one
 * SettingsStore on its first call and returns that same store afterwards. Each accessor reads or
 * writes a single value under a key that StringDecryptor or StringDecoder produces at call time.
 */
package app.settings

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.tencent.mmkv.MMKV

class SettingsStore private constructor() {
    /**
     * MMKV must already be initialized, since this runs when the first getInstance call builds the
     * store.
     */
    private val store: MMKV = MMKV.defaultMMKV()

    companion object {
        // The default lazy mode is synchronized, so concurrent first calls still create only one
        // store.
        private val instanceHolder = lazy { SettingsStore() }
        fun getInstance(): SettingsStore {
            return instanceHolder.value
        }
    }

    fun setIndex(index: Int) {
        store.encode(StringDecryptor.decryptString(byteArrayOf(), 0xB6), index)
    }

    fun setCount(count: Int) {
        store.encode(StringDecryptor.decryptString(byteArrayOf(), 0xBC), count)
    }

    fun setEnabled(enabled: Boolean) {
        store.encode(StringDecoder.decode(byteArrayOf(), 0xC4), enabled)
    }

    fun setToken(token: String?) {
        store.encode(StringDecoder.decode(byteArrayOf(), 0xE3), token)
    }

    fun getToken(): String? {
        // Returns an empty string when nothing is stored under the key.
        return store.decodeString(StringDecoder.decode(byteArrayOf(), 0xB3), "")
    }

    fun setName(name: String?) {
        store.encode(StringDecryptor.decryptString(byteArrayOf(), 0x1D), name)
    }

    fun getName(): String? {
        return store.decodeString(StringDecoder.decode(byteArrayOf(), 0xEE), "")
    }
}
