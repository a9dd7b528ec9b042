package app.lottery

import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lucky wheel host (/lottery/main): the route opens the page, which runs up to the hidden route of its dial fragment. */
@RunWith(RobolectricTestRunner::class)
class LotteryMainActivityTest {

    @Test
    fun theHostStopsAtItsHiddenFragmentRoute() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/lottery/main").navigation(app)
        val intent = shadowOf(app).nextStartedActivity

        assertEquals(LotteryMainActivity::class.java.name, intent.component!!.className)
        assertThrows(HandlerException::class.java) { Robolectric.buildActivity(LotteryMainActivity::class.java, intent).setup() }
    }
}
