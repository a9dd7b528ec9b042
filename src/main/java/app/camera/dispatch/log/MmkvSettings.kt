/*
 * Reads and writes one integer and two boolean values in the default MMKV store through one lazily
 * created shared instance. Each key is decoded again on every call.
 */
package app.camera.dispatch.log

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.tencent.mmkv.MMKV

class MmkvSettings private constructor() {

    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun getIntValue(): Int {
        // Returns 0 when nothing is stored under the key.
        return mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 246), 0)
    }

    fun setIntValue(value: Int) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 157), value)
    }

    fun setEnabled(enabled: Boolean) {
        mmkv.encode(StringDecryptor.decrypt(byteArrayOf(), 163), enabled)
    }

    fun setFlag(flag: Boolean) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 43), flag)
    }

    companion object {
        val instance: MmkvSettings
            get() = lazyInstance.value

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls get the same
         * instance.
         */
        private val lazyInstance = lazy {
            MmkvSettings()
        }
    }
}
