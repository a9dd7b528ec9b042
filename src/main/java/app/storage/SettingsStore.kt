/*
 * Keeps app settings in the default MMKV store behind one lazily created instance. Every property
 * reads with decodeLong or decodeBool, so a missing key gives 0 or false, and every setter calls
 * encode right away. Key strings are not held as constants; StringDecryptor or StringDecoder
 * produces them on each access.
 */
package app.storage

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.tencent.mmkv.MMKV

class SettingsStore private constructor() {

    /**
     * Fetched when the singleton is first built, so MMKV must already be initialized by then.
     */
    private val store: MMKV = MMKV.defaultMMKV()


    var longPref1: Long
        get() = store.decodeLong(StringDecryptor.decryptString(byteArrayOf(), 227), 0L)
        set(value) {
            store.encode(StringDecryptor.decryptString(byteArrayOf(), 81), value)
        }

    var boolPref1: Boolean
        get() = store.decodeBool(StringDecryptor.decryptString(byteArrayOf(), 30), false)
        set(value) {
            store.encode(StringDecoder.decryptString(byteArrayOf(), 187), value)
        }

    var boolPref2: Boolean
        get() = store.decodeBool(StringDecoder.decryptString(byteArrayOf(), 100), false)
        set(value) {
            store.encode(StringDecryptor.decryptString(byteArrayOf(), 98), value)
        }

    var longPref2: Long
        get() = store.decodeLong(StringDecryptor.decryptString(byteArrayOf(), 150), 0L)
        set(value) {
            store.encode(StringDecryptor.decryptString(byteArrayOf(), 27), value)
        }

    var longPref3: Long
        get() = store.decodeLong(StringDecoder.decryptString(byteArrayOf(), 50), 0L)
        set(value) {
            store.encode(StringDecoder.decryptString(byteArrayOf(), 146), value)
        }

    var longPref4: Long
        get() = store.decodeLong(StringDecoder.decryptString(byteArrayOf(), 247), 0L)
        set(value) {
            store.encode(StringDecryptor.decryptString(byteArrayOf(), 245), value)
        }

    /**
     * Read-only; nothing in this class writes this value.
     */
    val longPref5: Long
        get() {
            return store.decodeLong(StringDecoder.decryptString(byteArrayOf(), 8), 0)
        }

    /** When the SDK was last found ready (SdkPrepareHelper), 0 before: the store's first long setting, [longPref1]. */
    val lastPrepareTime: Long
        get() = longPref1

    /**
     * Writes through longPref1, the same property that lastPrepareTime returns.
     */
    fun setPrepareTime(time: Long) {
        longPref1 = time
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so callers that arrive at the same time on first
         * use share one instance.
         */
        private val instanceLazy: Lazy<app.storage.SettingsStore> = lazy { app.storage.SettingsStore() }
        val instance get() = instanceLazy.value
    }
}
