/*
 * Checks NewsCacheManager's shared instance first with two callers and then through the channel
 * tabs it keeps. Both tests start a load, then poll the main looper for up to ten seconds,
 * sleeping 10 ms on each pass, until the callbacks have answered. The answers list is guarded by
 * synchronized because the callbacks may run away from the test thread.
 */
package app.news.manager

import android.os.Looper
import app.db.function.Consumer
import app.network.gateway.NetworkConfig
import app.news.config.NewsListCache
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The news prefetch cache: a caller that asks while a load runs is answered when it ends, like the
 * first; the channel tabs it keeps are served for their own channel only.
 */
@RunWith(RobolectricTestRunner::class)
class NewsCacheManagerTest {

    @Test
    fun aSecondCallerIsAnsweredToo() {
        val answers = mutableListOf<String>()
        val manager = NewsCacheManager.getInstance()
        manager.load(Consumer<Boolean> { synchronized(answers) { answers += "first" } })
        // The pause lets the first load start, so checkReady arrives while that load is still
        // running.
        Thread.sleep(200)
        manager.checkReady(Consumer<Boolean> { synchronized(answers) { answers += "second" } })

        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(answers) { answers.size } < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Sorted because the two callbacks may answer in either order.
        assertEquals(listOf("first", "second"), synchronized(answers) { answers.sorted() })
    }

    @Test
    fun keptTabsAreServedForTheirOwnChannelOnly() {
        val answered = AtomicBoolean(false)
        NewsCacheManager.getInstance().load(Consumer<Boolean> { answered.set(true) })
        val deadline = System.currentTimeMillis() + 10_000
        while (!answered.get() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Read only after the load has answered, so the tabs are in place.
        val kept = NewsCacheManager.getInstance().cachedTabs
        val channel = NetworkConfig.instance.channelId
        runBlocking {
            // assertSame requires that the current channel gets the very object the manager kept.
            assertSame(kept, NewsListCache().getCachedOrFetch(channel).data)
            // Any other channel, here the next id, must get different data.
            assertNotEquals(kept, NewsListCache().getCachedOrFetch(channel + 1).data)
        }
    }
}
