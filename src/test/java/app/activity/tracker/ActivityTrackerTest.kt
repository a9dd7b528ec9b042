package app.activity.tracker

import android.content.Intent
import android.os.Looper
import app.main.MainActivity
import com.vellafen.api.OpenInitializer
import lqd.so.search.SearchInputActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Activity tracking (registered at start by com.vellafen.api.OpenInitializer): the widget's search page closes the app's other pages through ActivityTracker.finishOtherActivities. */
@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    @Test
    fun theSearchPageClosesEveryOtherPage() {
        val app = RuntimeEnvironment.getApplication()
        // androidx.startup runs its initializers once a JVM, and each test has its own Application: start it as the provider does
        OpenInitializer().create(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(main.isFinishing)
        val search = Robolectric.buildActivity(SearchInputActivity::class.java, Intent(app, SearchInputActivity::class.java)).setup().get()
        assertTrue(main.isFinishing)
        assertFalse(search.isFinishing)
    }
}
