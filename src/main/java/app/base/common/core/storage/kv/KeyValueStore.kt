package app.base.common.core.storage.kv

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store (the default MMKV): strings read as "" when absent.
 */
class KeyValueStore private constructor(private val mmkv: MMKV) {

    fun getString(key: String): String = mmkv.decodeString(key, "") ?: ""

    companion object {
        val instance: KeyValueStore by lazy { KeyValueStore(MMKV.defaultMMKV()) }
    }
}
