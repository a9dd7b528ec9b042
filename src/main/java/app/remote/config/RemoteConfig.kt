package app.remote.config

import app.core.util.JsonUtil
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.strings.TaConstants
import com.google.gson.reflect.TypeToken

/**
 * 远程配置统一访问入口。
 */
object RemoteConfig {

    // ====== 基础 typed 访问 ======
    fun getString(key: String): String {
        return EventConfig.values?.get(key).orEmpty()
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return getInt(key, if (default) 1 else 0) != 0
    }

    fun getInt(key: String, default: Int): Int {
        return getString(key).toIntOrNull() ?: default
    }

    fun getLong(key: String, default: Long): Long {
        return getString(key).toLongOrNull() ?: default
    }

    fun getFloat(key: String, default: Float): Float {
        return getString(key).toFloatOrNull() ?: default
    }

    /** 值为空时返回 null，否则按 JSON 字符串数组解析。 */
    fun getList(key: String): List<String>? {
        val raw = getString(key).ifEmpty { return null }
        val type = StringListToken().type
        return JsonUtil.fromJson<List<String>>(raw, type)
    }

    // ====== 业务侧快捷方法 ======
    fun flagEnabled(): Boolean = getBoolean(TaConstants.flagKey(), true)

    fun threeFieldSkip(default: Long): Long = getLong(StringDecryptor.decryptString(byteArrayOf(), 69), default)

    fun tapJitterFlag(default: Long): Long = getLong(StringDecryptor.decryptString(byteArrayOf(), 233), default)

    fun extraFillSlot(default: Long): Long = getLong(StringDecryptor.decryptString(byteArrayOf(), 150), default)

    fun tokenThreshold(default: Long): Long = getLong(StringDecryptor.decryptString(byteArrayOf(), 203), default)

    fun upperBias(default: Float = 1.0f): Float = getFloat(StringDecoder.decodeString(byteArrayOf(), 244), default)

    fun configuredList(): List<String>? = getList(StringDecryptor.decryptString(byteArrayOf(), 164))

    private class StringListToken : TypeToken<List<String?>>()
}
