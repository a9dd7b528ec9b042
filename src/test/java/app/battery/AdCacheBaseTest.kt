package app.battery

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The back-from-background interstitial hook (AdCacheBase, an activity lifecycle callback): a page's stop stops where it gets the activity service by its hidden name. */
@RunWith(RobolectricTestRunner::class)
class AdCacheBaseTest {

    @Test
    fun aPagesStopStopsAtTheHiddenActivityServiceName() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(AdCacheBase.instance)
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val stop = assertThrows(NullPointerException::class.java) { page.pause().stop() }
        assertTrue(stop.message!!.contains("ActivityManager"))
    }
}
