package app.startup.init

import app.security.rootcheck.OneShotFlag
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Start-up hook app.startup.init.AppStartupInitializer (registered by the Application): boot starts the ad SDK off the main thread and raises the flag the SDK export provider waits for. */
@RunWith(RobolectricTestRunner::class)
class AppStartupInitializerTest {

    @Test
    fun bootStartsTheAdSdkAndRaisesTheStartFlag() {
        RuntimeEnvironment.getApplication()
        val deadline = System.currentTimeMillis() + 10_000L
        while (!OneShotFlag.isFired && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(OneShotFlag.isFired)
    }
}
