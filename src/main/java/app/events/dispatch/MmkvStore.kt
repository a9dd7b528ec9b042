/*
 * Wraps the default MMKV store behind one lazily built shared instance and reads one long value
 * from it, returning 0 when the key is absent.
 */
package app.events.dispatch

import app.crypto.strings.StringDecryptor
import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    private val kv: MMKV = MMKV.defaultMMKV()

    fun readLong(): Long {
        val key = StringDecryptor.decryptString(byteArrayOf(), 218)
        return kv.decodeLong(key, 0L)
    }

    companion object {
        val instance: MmkvStore by lazy { MmkvStore() }

        /** The store (as [instance]). */
        fun getInstanceLazy(): MmkvStore = instance
    }
}
