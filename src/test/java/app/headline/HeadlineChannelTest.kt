package app.headline

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The headline tracking channel (HeadlineChannel, as the tracking SDK loads it): its first ad event starts tracking, which stops for want of the HEADLINE_APPID meta-data. */
@RunWith(RobolectricTestRunner::class)
class HeadlineChannelTest {

    @Test
    fun theFirstEventStartsTrackingOnceAndStopsWithoutAnAppId() {
        val channel = HeadlineChannel()
        assertTrue(channel.init(RuntimeEnvironment.getApplication()))
        channel.handleEvent("dnwx_ad", hashMapOf("ad_pos" to "feed", "ad_type" to "msg"))
        channel.handleEvent("dnwx_ad", hashMapOf("ad_pos" to "feed", "ad_type" to "msg"))

        assertTrue(channel.started)
        val stops = ShadowLog.getLogsForTag("track-headline").filter { it.msg == "No headline track appid" }
        assertEquals(1, stops.size)
        assertEquals(Log.ERROR, stops[0].type)
    }
}
