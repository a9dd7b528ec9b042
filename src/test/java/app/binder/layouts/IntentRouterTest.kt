/*
 * Calls the resolver from AppConfigProvider.AppDelegate with an ACTION_VIEW intent. It then
 * checks, through the shadow application's record of started activities, that MainActivity was
 * started carrying the same data Uri.
 */
package app.binder.layouts

import android.content.Intent
import android.net.Uri
import app.config2.AppConfigProvider
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Application's intent resolver (IntentRouter) hands an intent's data on to the launcher screen. */
@RunWith(RobolectricTestRunner::class)
class IntentRouterTest {

    @Test
    fun theResolverOpensTheLauncherWithTheIntentsData() {
        val app = RuntimeEnvironment.getApplication()
        val data = Uri.parse("content://example/item/7")
        AppConfigProvider.AppDelegate(app).getResolver().resolve(app, Intent(Intent.ACTION_VIEW, data))
        // nextStartedActivity takes the earliest recorded start; if nothing was started it is
        // null, and the test fails at component!!.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(data, started.data)
    }
}
