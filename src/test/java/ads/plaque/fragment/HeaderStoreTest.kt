package ads.plaque.fragment

import android.os.Looper
import app.launch.params.LaunchParams
import app.lottery.LotteryMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The scene launch-parameter store: it tells which values a scene has and opens the page its url names. */
@RunWith(RobolectricTestRunner::class)
class HeaderStoreTest {

    @Test
    fun itOpensThePageOfItsUrlAndNothingForAMissingValue() {
        val app = RuntimeEnvironment.getApplication()
        // A route without a context starts from ARouter's own context, kept from the first Application of this JVM: this test's is put there.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        val store = HeaderStore().apply { source = LaunchParams(17, false, "").apply { url = "/lottery/main" } }
        assertTrue(store.hasValue(HeaderStore.ID_LOAD_URL))
        assertFalse(store.hasValue(HeaderStore.ID_LOAD_HINT))

        store.logValue(HeaderStore.ID_LOAD_HINT)
        assertNull(shadowOf(app).nextStartedActivity)
        store.logValue(HeaderStore.ID_LOAD_URL)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LotteryMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
