package app.security.rootcheck

import app.links.router.callback.CallbackRegistry
import app.share.config.ConfigMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The keep-alive state reporter: an active state goes to the listeners as kind 2, an inactive one as kind 1. */
@RunWith(RobolectricTestRunner::class)
class TrackingReporterTest {

    @Test
    fun activeAndInactiveStatesAreReportedUnderTheirKinds() {
        val kinds = ArrayList<Int>()
        val listeners = CallbackRegistry<ConfigMap>()
        listeners.register(object : ConfigMap {
            override fun report(first: String, second: Int) {
                kinds.add(second)
            }
        })
        val reporter = TrackingReporter(listeners)
        reporter.reportState(true, 1)
        reporter.reportState(false, 1)
        assertEquals(listOf(2, 1), kinds)
    }
}
