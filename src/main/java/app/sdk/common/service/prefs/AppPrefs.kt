/*
 * Reads and writes an integer in the default MMKV store through a lazily created singleton; a read
 * returns 0 when its key holds nothing.
 */
package app.sdk.common.service.prefs

import app.crypto.strings.StringDecryptor
import com.tencent.mmkv.MMKV

class AppPrefs private constructor() {

    private val store: MMKV = MMKV.defaultMMKV()

    fun getStoredValue(): Int = store.decodeInt(StringDecryptor.decryptString(byteArrayOf(), 0x04), 0)

    fun setStoredValue(value: Int) {
        store.encode(StringDecryptor.decryptString(byteArrayOf(), 0xEC), value)
    }

    companion object {
        val instance: AppPrefs by lazy {
            AppPrefs()
        }

        fun getStore(): AppPrefs = instance
    }
}
