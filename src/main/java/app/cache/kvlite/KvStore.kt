package app.cache.kvlite

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * The app's flags and small settings, kept in the default MMKV store; objects are kept as JSON.
 */
object KvStore {

    val instance: KvStore
        get() = this

    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = kv.decodeBool(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    fun setBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    fun getString(key: String): String? = kv.decodeString(key, null)

    fun getLong(key: String, defaultValue: Long): Long = kv.decodeLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        kv.encode(key, value)
    }

    fun getInt(key: String, defaultValue: Int): Int = kv.decodeInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    /** Keeps [value] as its JSON. */
    fun put(key: String, value: Any?) {
        kv.encode(key, Gson().toJson(value))
    }
}
