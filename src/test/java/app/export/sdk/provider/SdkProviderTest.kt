/*
 * Resolves SdkProvider through ARouter and checks two things. First, getInstance throws
 * NullPointerException even though the route resolves. Second, calling reset twice joins the
 * app-state tracking only once. Toggles from AdCacheBase are recorded, so a single start and stop
 * of an activity should produce exactly true and then false.
 */
package app.export.sdk.provider

import android.app.Activity
import app.security.rootcheck.OneShotFlag
import app.service.share.state.AdTarget
import app.share.config.AdCacheBase
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** SDK export provider (/export/sdk/d): the start-up hook's lookup stops at its hidden path; reset joins the app-state tracking once. */
@RunWith(RobolectricTestRunner::class)
class SdkProviderTest {

    @Test
    fun theStartUpLookupStopsAtTheHiddenPath() {
        assertTrue(ARouter.getInstance().build("/export/sdk/d").navigation() is SdkProvider)
        assertThrows(NullPointerException::class.java) { SdkProvider.getInstance() }
    }

    @Test
    fun resetJoinsTheForegroundTrackingOnce() {
        val toggles = ArrayList<Boolean>()
        AdCacheBase.value.bindToggleCallback { toggles.add(it) }
        // Attached to the application so that activity lifecycle changes reach the tracking.
        AdTarget.getInstance().attach(RuntimeEnvironment.getApplication())
        val provider = ARouter.getInstance().build("/export/sdk/d").navigation() as SdkProvider

        OneShotFlag.fire()
        provider.reset()
        provider.reset()
        Robolectric.buildActivity(Activity::class.java).create().start().stop()

        // A second subscription would report each change twice and give true, true, false, false;
        // a single one gives one pair.
        assertEquals(listOf(true, false), toggles)
    }
}
