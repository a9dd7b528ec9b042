/*
 * Drives TabContainerViewModel.loadData on a real Robolectric activity and checks the Resource it
 * passes to its callback, once for a known route and once for an empty key.
 */
package app.tab.container

import android.app.Activity
import androidx.fragment.app.Fragment
import app.db.function.Resource
import app.settings.ui.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A config-driven tab finds its page by route: a known route gives its fragment, an empty one an error. */
@RunWith(RobolectricTestRunner::class)
class TabContainerViewModelTest {

    private fun load(key: String): Resource<Fragment> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var result: Resource<Fragment>? = null
        TabContainerViewModel().loadData(activity, key) { result = it }
        // The callback must run before loadData returns, because result is read at once; if it ran
        // later or never, the !! would throw NullPointerException instead of failing an assertion.
        return result!!
    }

    @Test
    fun aRouteGivesItsFragment() {
        val result = load("/open/fragment/setting")
        assertTrue(result.isSuccess)
        assertTrue(result.data is SettingsFragment)
    }

    @Test
    fun anEmptyRouteGivesAnError() {
        assertEquals(Resource.Status.ERROR, load("").status)
    }
}
