package app.news

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The news detail page: its starter's extras have hidden keys (all ""), so the url is lost and the page closes, telling the caller. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailActivityTest {

    @Test
    fun aStartedPageWithoutItsUrlClosesAndTellsTheCaller() {
        val app = RuntimeEnvironment.getApplication()
        val answers = mutableListOf<Boolean>()
        NewsDetailActivity.startActivity(app, "title", "file:///news.html", 1) { answers += it }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(NewsDetailActivity::class.java, started).setup()
        assertTrue(controller.get().isFinishing)
        controller.destroy()
        assertEquals(listOf(true), answers)
    }
}
