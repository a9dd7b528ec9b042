package app.activity.lifecycle

import android.content.Intent
import app.page.EmptyPageActivity
import lqd.so.search.SearchInputActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Close-all: ActivityFinisher (registered at start by StartupApplication) closes the open pages, sparing a page marked IBase without IOutApp unless forced. */
@RunWith(RobolectricTestRunner::class)
class ActivityFinisherTest {

    @Test
    fun closingAllSparesAnSdkMarkedPageUnlessForced() {
        val app = RuntimeEnvironment.getApplication()
        // the search page closes every page open before it, so it comes first
        val marked = Robolectric.buildActivity(SearchInputActivity::class.java, Intent(app, SearchInputActivity::class.java)).setup().get()
        val plain = Robolectric.buildActivity(EmptyPageActivity::class.java).setup().get()
        ActivityFinisher.getInstance().closeAllActivities(false)
        assertTrue(plain.isFinishing)
        assertFalse(marked.isFinishing)
        ActivityFinisher.getInstance().closeAllActivities(true)
        assertTrue(marked.isFinishing)
    }

    @Test
    fun closingAllLeavesThePagesOpenWhileAutoFinishIsOff() {
        val plain = Robolectric.buildActivity(EmptyPageActivity::class.java).setup().get()
        // as the about page does while it opens its feedback page
        ActivityFinisher.getInstance().setAutoFinish(false)
        try {
            ActivityFinisher.getInstance().closeAllActivities(false)
        } finally {
            ActivityFinisher.getInstance().setAutoFinish(true)
        }
        assertFalse(plain.isFinishing)
    }
}
