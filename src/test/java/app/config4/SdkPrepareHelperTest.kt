package app.config4

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.storage.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** SDK-ready wait: SdkPrepareHelper.initSdk gets no SDK config here (its address is hidden), so it answers when its wait runs out and records the time. */
@RunWith(RobolectricTestRunner::class)
class SdkPrepareHelperTest {

    @Test
    fun withoutTheSdkConfigItAnswersWhenTheWaitRunsOut() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val answers = mutableListOf<Boolean>()
        SdkPrepareHelper.instance.initSdk(page.get()) { answers.add(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(emptyList<Boolean>(), answers)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(listOf(true), answers)
        assertTrue(SettingsStore.instance.lastPrepareTime > 0)
        page.destroy() // its observers of the shared config stay otherwise, for the tests that follow
    }
}
