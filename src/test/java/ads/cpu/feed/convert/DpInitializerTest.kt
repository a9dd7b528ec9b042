package ads.cpu.feed.convert

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/** The ByteDance content SDK start: at most three tries, each answered through debugFlag. */
@RunWith(RobolectricTestRunner::class)
class DpInitializerTest {

    /** Runs one init and gives what the SDK's init listener posted (null: the SDK was not started). */
    private fun initOnce(): Boolean? {
        DpInitializer.debugFlag.value = null
        DpInitializer.init(RuntimeEnvironment.getApplication(), null)
        shadowOf(Looper.getMainLooper()).idle()
        return DpInitializer.debugFlag.value
    }

    @Test
    fun theFourthInitStopsBeforeTheSdk() {
        // the counter is process-wide; other tests may have used it
        (DpInitializer::class.java.getDeclaredField("initAttempts").apply { isAccessible = true }
            .get(DpInitializer) as AtomicInteger).set(0)
        assertEquals(listOf<Boolean?>(false, false, false), List(3) { initOnce() })
        assertNull(initOnce())
    }
}
