/*
 * Decides whether the "network available" flag is set, using ad-cache state, device state and the
 * ads switch, and logs each result.
 */
package app.ads.prefs

import app.cache.common.ad.AdCache
import app.cache.common.log.LogUtils
import app.crypto.strings.StringDecoder
import app.device.status.DeviceStatus

object NetworkStatus {

    fun isNetworkAvailable(): Boolean {
        // True if any one of the three holds, checked left to right; e.g. ads turned off gives
        // true even when both caches are inactive.
        val networkAvailable = (
            AdCache.isActive() ||
                DeviceStatus.isActive() ||
                !AdPrefs.isAdsEnabled()
        )
        LogUtils.log(StringDecoder.decode(byteArrayOf(), 14),
            StringDecoder.decode(byteArrayOf(), 73) + networkAvailable)
        return networkAvailable
    }
}
