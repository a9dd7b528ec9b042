/*
 * Navigates to "/pipe/page/web" through ARouter with only the application as context and no
 * extras. It takes the intent Robolectric recorded, checks that the intent targets
 * PipeWebActivity, then builds the activity from it and expects it to be finishing.
 */
package pipe.web

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page opens by its route and closes when no page parameters were handed over. */
@RunWith(RobolectricTestRunner::class)
class PipeWebActivityTest {

    @Test
    fun withoutParamsTheWebPageCloses() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/pipe/page/web").navigation(app)
        // Robolectric records started intents instead of launching them, so the route's target can
        // be read and replayed.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PipeWebActivity::class.java.name, intent.component!!.className)
        // setup() runs the whole start-up, so a finish() anywhere in it shows as isFinishing.
        val activity = Robolectric.buildActivity(PipeWebActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
    }
}
