/*
 * Builds a string map of device and app attributes for reporting. A lazily built base map holds
 * the build and app-info fields. buildInfo copies that map and adds a cached device id and a
 * locale tag that depends on login status. deviceId refills the cache whenever it is empty, and
 * clearCache resets it so the next read recomputes the id.
 */
package device.info

import android.os.Build
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.core.util.AppContext
import app.platform.base.lib.util.cache.AdCache
import app.platform.base.lib.util.cache.AdEvent
import app.strings.TaConstants
import api.AppProxy
import api.TimeStore
import app.share.config.ActivityNavigator
import java.util.Locale

object DeviceInfo {
    val cache: AdEvent<String> = AdEvent<String>(30000)
    /**
     * This map is computed once on first access, so later changes to the app info's channel, id or
     * name are not reflected.
     */
    val baseInfo: Map<String, String> by lazy {
        val info = LinkedHashMap<String, String>()

        info[StringDecryptor.decrypt(byteArrayOf(), 85)] = Build.BRAND
        info[StringDecryptor.decrypt(byteArrayOf(), 0)] = Build.MODEL
        info[StringDecoder.decode(byteArrayOf(), 243)] = Build.VERSION.SDK_INT.toString()
        info[StringDecryptor.decrypt(byteArrayOf(), 65)] = AppProxy.getAppInfo().getChannel()
        info[StringDecoder.decode(byteArrayOf(), 70)] = AppProxy.getAppInfo().getDeviceId()
        info[StringDecryptor.decrypt(byteArrayOf(), 192)] = AppProxy.getAppInfo().getAppName()

        info
    }

    fun clearCache() {
        cache.set(null)
    }

    fun buildInfo(compact: Boolean): HashMap<String, String> {
        val map = HashMap<String, String>()
        try {
            // If any step throws, the remaining puts are skipped but the partially filled map is
            // still returned, so callers may get fewer keys.
            map.putAll(this.baseInfo)
            map[StringDecryptor.decrypt(byteArrayOf(), 106)] = this.deviceId
            map[StringDecryptor.decrypt(byteArrayOf(), 33)] = getLocaleTag(compact)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }

    val deviceId: String
        get() {
            var cached = cache.get()
            // An empty string counts as a miss, just like null, so the id is recomputed and stored
            // again.
            if (cached == null || cached.length == 0) {
                cached = if (ActivityNavigator.isSupported()) StringDecoder.decode(byteArrayOf(), 3) else StringDecryptor.decrypt(byteArrayOf(), 134)
                cache.set(cached)
            }
            return cached
        }

    fun getLocaleTag(compact: Boolean): String {
        // The value is cast to a nullable Boolean, so a null or false login status both return an
        // empty tag.
        val hasLocale = AppProxy.getAppInfo().getLoginStatus().getValue() as Boolean?
        if (hasLocale == true) {
            val rawTag = if (TimeStore.isEnabled)
                AdCache.UploadWorker.getTag(AppContext.Holder.get()).lowercase(Locale.getDefault())
            else
                ""
            if (!compact) {
                val c = TaConstants

                // Outside compact mode only tags with one of the known prefixes are reported
                return if (rawTag.startsWith(c.getPrefixOne()) || rawTag.startsWith(c.getPrefixTwo())) rawTag else ""
            }
            return rawTag
        }
        return ""
    }
}
