/*
 * Starts VisibleFragmentStopActivity with an intent prepared by IntentKeyRegistry. The activity is
 * expected either to finish at once or to host the fragment of the DialogConfig stored in
 * CacheManager under DialogKeys.configKey(). Evicting the cache after each test stops a config
 * stored by one test from reaching the next.
 */
package app.base2

import android.content.Intent
import androidx.fragment.app.Fragment
import app.keepalive.screen.dialog.DialogConfig
import app.keepalive.screen.keys.DialogKeys
import app.media.cache.CacheManager
import intent.keys.IntentKeyRegistry
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The keep-alive dialog host shows the fragment of its stored config, and closes without one. */
@RunWith(RobolectricTestRunner::class)
class VisibleFragmentStopActivityTest {

    @After
    fun clear() = CacheManager.evict()

    private fun start(): VisibleFragmentStopActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VisibleFragmentStopActivity::class.java)
        // The key is put on the intent before launch because the activity reads its intent during
        // setup.
        IntentKeyRegistry.putNewKey(intent)
        return Robolectric.buildActivity(VisibleFragmentStopActivity::class.java, intent).setup().get()
    }

    @Test
    fun withoutAConfigItCloses() {
        assertTrue(start().isFinishing)
    }

    @Test
    fun theConfiguredFragmentIsShown() {
        val fragment = Fragment()
        CacheManager.store(DialogKeys.configKey(), DialogConfig("dialog", "dialog", fragment))
        val activity = start()
        // assertSame requires the exact stored instance under the tag "dialog", not a new fragment
        // of the same class.
        assertSame(fragment, activity.supportFragmentManager.findFragmentByTag("dialog"))
    }
}
