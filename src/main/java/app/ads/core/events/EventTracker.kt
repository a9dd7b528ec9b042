/*
 * Forwards tracked events and views to the analytics reporter. Each report starts from a fresh
 * device-info map; events add the caller's params to it, while views send device info alone.
 */
package app.ads.core.events

import android.content.Context
import app.common.navigation.AnalyticsSink
import device.info.DeviceInfo
import app.core.util.AppContext
import ad.sdk.analytics.AnalyticsReporter as AnalyticsAgent

/**
 * EventTracker：将埋点事件转发到统计 SDK。
 */
class EventTracker : AnalyticsSink {
    /** 应用级 Context，用于事件上报。 */
    private val context: Context by lazy { AppContext.application() }

    override fun trackEvent(name: String, params: Map<String, String>) {
        val paramDic = DeviceInfo.buildInfo(false)
        if (params.isNotEmpty()) {
            // Caller params go in after the device info, so a key present in both keeps the
            // caller's value.
            paramDic.putAll(params)
        }
        AnalyticsAgent.getInstance().event(name, paramDic)
    }

    override fun trackView(name: String) {
        val paramDic = DeviceInfo.buildInfo(false)
        AnalyticsAgent.getInstance().event(name, paramDic)
    }

    companion object {
        /** The one tracker the app's signals go through. */
        @JvmField
        val INSTANCE: EventTracker = EventTracker()
    }
}
