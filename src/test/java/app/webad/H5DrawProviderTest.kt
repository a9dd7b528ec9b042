/*
 * Looks up the /h5/play provider with ARouter and asks it to open the page from the application
 * context. It then reads the intent Robolectric recorded as started and builds WebAdActivity from
 * that same intent to check its layout.
 */
package app.webad

import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import app.sdk.common.service.h5.OpenH5DrawProvider
import com.alibaba.android.arouter.launcher.ARouter
import core.web.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H5 draw page: the /h5/play provider starts WebAdActivity (a new task from a non-activity context), which shows the page's web view. */
@RunWith(RobolectricTestRunner::class)
class H5DrawProviderTest {

    @Test
    fun theProviderOpensTheH5DrawPage() {
        val app = RuntimeEnvironment.getApplication()
        val provider = ARouter.getInstance().build("/h5/play").navigation() as OpenH5DrawProvider

        // openH5Draw must report true here, and an intent must have been started by the time it
        // returns.
        assertTrue(provider.openH5Draw(app))

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebAdActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val page = Robolectric.buildActivity(WebAdActivity::class.java, intent).setup().get()
        // Only the container's first child is checked; after setup it must be a WebView.
        assertTrue(page.findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) is WebView)
    }
}
