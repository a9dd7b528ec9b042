package app.ad.timeout

import ads.nativeview.cache.ConnectionState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad request's callback: a load that its caller reports as failed ends in the error state; a failed show in the timeout state. */
@RunWith(RobolectricTestRunner::class)
class TimeoutCallbackTest {

    @Test
    fun aReportedLoadFailureIsAnError() {
        val callback = TimeoutCallback("slot")
        callback.reportLoadFailed()
        assertEquals(ConnectionState.ERROR, callback.currentState)
    }

    @Test
    fun aReportedShowFailureIsATimeout() {
        val callback = TimeoutCallback("slot")
        callback.reportShowFailed("no view")
        assertEquals(ConnectionState.TIMEOUT, callback.currentState)
    }
}
