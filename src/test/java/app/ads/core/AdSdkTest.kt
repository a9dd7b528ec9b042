package app.ads.core

import app.activity.tracker.AutoSizeManager
import app.config.helper.ConfigHelper
import app.sdk.ad.core.event.AdType
import app.sdk.ad.core.event.Status
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ad SDK start-up: it starts screen adaptation, and the SDK's config-sync results switch the remote config's sync and refresh. */
@RunWith(RobolectricTestRunner::class)
class AdSdkTest {

    @Test
    fun theSdksSyncResultsSwitchConfigSyncAndRefresh() {
        val sdk = AdSdk.getInstance()
        // As the GDT channel starts it; the SDK stand-in reaches no server, so both syncs report failure.
        sdk.initWithContext(RuntimeEnvironment.getApplication())
        assertTrue(AutoSizeManager.getInstance().isInitialized)
        assertFalse(ConfigHelper.instance.syncEnabled)
        assertFalse(ConfigHelper.instance.refreshEnabled)

        val listener = sdk.AdEventListener()
        listener.onAdEvent(AdType.CTYPE_AD, Status.SUCCESS)
        listener.onAdEvent(AdType.CTYPE_MM, Status.SUCCESS)
        try {
            assertTrue(ConfigHelper.instance.syncEnabled)
            assertTrue(ConfigHelper.instance.refreshEnabled)
        } finally {
            listener.onAdEvent(AdType.CTYPE_AD, Status.FAIL)
            listener.onAdEvent(AdType.CTYPE_MM, Status.FAIL)
        }
    }
}
