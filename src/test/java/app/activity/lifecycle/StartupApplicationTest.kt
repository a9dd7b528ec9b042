package app.activity.lifecycle

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Application's start (StartupApplication.onProcessCreate) in the main process, with nothing but the boot. */
@RunWith(RobolectricTestRunner::class)
class StartupApplicationTest {

    @Test
    fun theMainProcessKeepsTheFirstStartTime() {
        RuntimeEnvironment.getApplication()
        assertTrue(MmkvLongStore.getInstance().getValue() > 1000L)
    }
}
