/*
 * Keeps one long value in the default MMKV store through a lazily created singleton; setValue
 * writes it under a string key, and getValue reads it back, giving 0 when nothing is stored.
 */
package app.activity.lifecycle

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.tencent.mmkv.MMKV

class MmkvLongStore private constructor() {
    companion object {
        // 懒加载的单例
        private val sInstance by lazy { MmkvLongStore() }
        fun getInstance() = sInstance
    }
    // 默认MMKV存储实例
    private val store: MMKV = MMKV.defaultMMKV()!!
    fun setValue(value:Long) {
        store.encode(StringDecoder.decode(byteArrayOf(), 128), value)
    }

    fun getValue():Long{
        return store.decodeLong(StringDecryptor.decrypt(byteArrayOf(), 90), 0L)
    }
}
