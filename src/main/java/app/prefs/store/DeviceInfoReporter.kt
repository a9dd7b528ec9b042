package app.prefs.store

import android.util.Log

/**
 * Reports whether an ad position had a cached ad when a session asked for it: the session's
 * cache key, the outcome message, the ad position, its ad type and the report type go to the log.
 */
class DeviceInfoReporter private constructor() {

    fun reportDeviceInfo(cacheKey: String, message: String, position: String, adType: String, reportType: String) {
        Log.i(TAG, listOf(reportType, cacheKey, message, position, adType).joinToString(" "))
    }

    companion object {
        private const val TAG = "DeviceInfoReporter"

        @JvmStatic
        val instance: DeviceInfoReporter by lazy { DeviceInfoReporter() }
    }
}
