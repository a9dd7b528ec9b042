/*
 * Keeps ad and logging switches and a saved config in KvStore. Each method decodes its storage key
 * on every call, so no key is cached between calls. saveConfig stores any object, and getConfig
 * reads it back as a TrackingEvent parsed from JSON.
 */
package app.ads.prefs

import app.remote.config.TrackingEvent
import app.cache.kvlite.KvStore
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.util.JsonUtil

object AdPrefs {

    init {
        // Results are discarded; only the decoding runs here.
        StringDecryptor.decrypt(byteArrayOf(), 161)
        StringDecoder.decode(byteArrayOf(), 37)
        StringDecryptor.decrypt(byteArrayOf(), 173)
    }

    /**
     * 是否开启广告
     */
    fun isAdsEnabled(): Boolean {
        // Defaults to true, so ads count as on until a false value is stored.
        return KvStore.getBoolean(StringDecoder.decode(byteArrayOf(), 218), true)
    }

    /**
     * 是否日志
     */
    fun isLogEnabled(): Boolean {
        // Defaults to false, so logging is off until enableLogs stores true.
        return KvStore.getBoolean(StringDecryptor.decrypt(byteArrayOf(), 231), false)
    }

    /**
     * 获取配置
     */
    fun getConfig(): TrackingEvent? {
        val json = KvStore.getString(StringDecryptor.decrypt(byteArrayOf(), 53))
        // A missing stored string is passed on as an empty string, never null.
        return JsonUtil.fromJson(json ?: "", TrackingEvent::class.java)
    }

    fun enableAds() {
        KvStore.setBoolean(StringDecoder.decode(byteArrayOf(), 105), true)
    }

    fun enableLogs() {
        KvStore.setBoolean(StringDecryptor.decrypt(byteArrayOf(), 49), true)
    }

    fun disableLogs() {
        KvStore.setBoolean(StringDecoder.decode(byteArrayOf(), 8), false)
    }

    fun saveConfig(config: Any) {
        KvStore.put(StringDecoder.decode(byteArrayOf(), 33), config)
    }
}
