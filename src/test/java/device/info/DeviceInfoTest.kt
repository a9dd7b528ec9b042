/*
 * Navigating to the analytics route makes ARouter build its reporter. An event broadcast through
 * EventDispatcher is then read from the reporter's private events list by reflection. Its
 * parameters are checked against a freshly built device info map.
 */
package device.info

import ad.sdk.analytics.AnalyticsReporter
import api.EventDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Device info: each event the analytics sink (/platform/talberio/gdt) reports carries the device info, the event's own values on top. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {

    /**
     * The events field is private, so it is read by reflection and cast unchecked to name and
     * parameter pairs.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reported(): List<Map.Entry<String, Map<String, String>>> =
        AnalyticsReporter::class.java.getDeclaredField("events").apply { isAccessible = true }
            .get(AnalyticsReporter.getInstance()) as List<Map.Entry<String, Map<String, String>>>

    @Test
    fun anEventCarriesTheDeviceInfoAndItsOwnValues() {
        ARouter.getInstance().build("/platform/talberio/gdt").navigation()

        EventDispatcher.broadcastEvent("page_open", mapOf("page" to "home"))

        // Only the last entry is checked, so events reported earlier in the run do not affect the
        // result.
        val (name, params) = reported().last()
        assertEquals("page_open", name)
        assertEquals("home", params["page"])
        assertTrue(params.keys.containsAll(DeviceInfo.buildInfo(false).keys))
    }
}
