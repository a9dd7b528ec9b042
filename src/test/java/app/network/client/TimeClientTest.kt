package app.network.client

import org.junit.Assert.assertThrows
import org.junit.Test

/** Server time: TimeClient.fetchServerTime stops at its hidden address, which OkHttp rejects before any request. */
class TimeClientTest {

    @Test
    fun theRequestStopsAtTheHiddenAddress() {
        assertThrows(IllegalArgumentException::class.java) { TimeClient.getInstance().fetchServerTime() }
    }
}
