package app.background

import android.os.Parcelable
import app.camera.dispatch.model.RecordInfo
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

/** The template preview host (/change/background/model/main): opened with the chosen template and the list, it runs up to the hidden route of the preview pager it hosts. */
@RunWith(RobolectricTestRunner::class)
class BackgroundModelActivityTest {

    @Test
    fun itOpensByItsRouteAndStopsAtThePagersHiddenRoute() {
        val app = RuntimeEnvironment.getApplication()
        // the extras' keys are hidden strings, which decode to ""
        ARouter.getInstance().build("/change/background/model/main")
            .withInt("", 0).withParcelableArrayList("", arrayListOf<Parcelable>(RecordInfo("a", "sky", "", "", "", "", 1, 1)))
            .navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BackgroundModelActivity::class.java.name, intent.component!!.className)
        assertThrows(HandlerException::class.java) { Robolectric.buildActivity(BackgroundModelActivity::class.java, intent).setup() }
    }
}
