/*
 * Exercises ConnectivityReceiver in two ways. One goes through the receiver a
 * VisibleFragmentStopActivity owns; the other uses a bare receiver whose callback collects every
 * message it passes on. Shared process state, meaning the cache entry the page reads and the
 * review-mode LiveData, is reset after each test. The throttle test moves the main looper's clock
 * forward instead of sleeping.
 */
package app.network

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.audit.AuditManager
import app.base2.VisibleFragmentStopActivity
import app.keepalive.screen.dialog.DialogConfig
import app.keepalive.screen.keys.DialogKeys
import app.media.cache.CacheManager
import app.strings.TaConstants
import intent.keys.IntentKeyRegistry
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home-key watcher: its broadcast closes the keep-alive page; it hands on one message per half second, none in review mode. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    // The action is a hidden string; the receiver compares its decoded value.
    private val broadcast = Intent(TaConstants.actionConnectivityChange())

    /**
     * Grows by one for each message the receiver passes on; the tests check its size.
     */
    private val messages = mutableListOf<String?>()

    private val receiver = ConnectivityReceiver(object : ConnectivityReceiver.MessageCallback {
        override fun onMessage(message: String?) {
            messages += message
        }
    })

    @After
    fun clear() {
        // The keep-alive config stored by one test and the review flag set by another would
        // otherwise carry over into later tests.
        CacheManager.evict()
        AuditManager.stateLiveData.value = null
    }

    @Test
    fun aBroadcastClosesTheKeepAlivePage() {
        // The page's dialog config goes into the cache before the activity is built.
        CacheManager.store(DialogKeys.configKey(), DialogConfig("dialog", "dialog", Fragment()))
        val intent = Intent(app, VisibleFragmentStopActivity::class.java)
        IntentKeyRegistry.putNewKey(intent)
        val page = Robolectric.buildActivity(VisibleFragmentStopActivity::class.java, intent).setup().get()
        assertFalse(page.isFinishing)
        page.connectivityReceiver.onReceive(page, broadcast)
        assertTrue(page.isFinishing)
    }

    @Test
    fun aSecondBroadcastWithinHalfASecondIsDropped() {
        receiver.onReceive(app, broadcast)
        // This one arrives inside the half-second window, so the count stays at one.
        receiver.onReceive(app, broadcast)
        assertEquals(1, messages.size)
        // 501 ms moves the looper clock just past the 500 ms window, so the third broadcast counts
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(501))
        receiver.onReceive(app, broadcast)
        assertEquals(2, messages.size)
    }

    @Test
    fun inReviewModeNothingIsHandedOn() {
        // With the review flag true, the receiver passes nothing on, not even a first message.
        AuditManager.stateLiveData.value = true
        receiver.onReceive(app, broadcast)
        assertTrue(messages.isEmpty())
    }
}
