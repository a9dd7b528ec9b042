/*
 * With AppStartup run by hand, the routed news fragment holds a NewsFragment child. With
 * ServiceGateway's module set to null, the view model reports ERROR with no data, and the page
 * shows its empty view instead of the loading view. ServiceGateway.valueHolder is shared, so each
 * test that clears the module puts it back in a finally block.
 */
package app.quavilor.news.scale

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.db.function.Resource
import app.network.gateway.ServiceGateway
import app.news.nav.fragment.NewsFragment
import app.startup.AppStartup
import androidx.startup.AppInitializer
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news tab host (/quavilor/fragment/news): it holds the news module's page, and reports an error when the module is not there. */
@RunWith(RobolectricTestRunner::class)
class NewsScalePageTest {

    @Test
    fun thePageHoldsTheNewsModulesPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // androidx.startup runs AppStartup (it registers the news module) from the manifest; Robolectric does not.
        AppInitializer.getInstance(activity.application).initializeComponent(AppStartup::class.java)
        // ARouter resolves the route to a fragment instance, which the test then commits to the
        // activity itself.
        val page = ARouter.getInstance().build("/quavilor/fragment/news").navigation(activity) as NewsScaleFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Idles the looper so child fragment transactions posted while the page was created have
        // run.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(page.childFragmentManager.fragments.any { it is NewsFragment })
    }

    @Test
    fun withoutTheNewsModuleTheLoadIsAnError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity).get(NewsScaleFragment2::class.java)
        val module = ServiceGateway.valueHolder.value
        ServiceGateway.valueHolder.value = null
        // Set from the callback; the !! checks below fail if loadScale did not call back before
        // they run.
        var result: Resource<Fragment>? = null
        try {
            // The empty string is passed as the second argument only to satisfy the call; the
            // missing module alone is meant to produce the error.
            model.loadScale(activity, "") { result = it }
        } finally {
            ServiceGateway.valueHolder.value = module
        }

        assertEquals(Resource.Status.ERROR, result!!.status)
        assertNull(result!!.data)
    }

    @Test
    fun withoutTheNewsModuleThePageShowsItsErrorStateNotTheSpinner() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/quavilor/fragment/news").navigation(activity) as NewsScaleFragment
        val module = ServiceGateway.valueHolder.value
        ServiceGateway.valueHolder.value = null
        try {
            // The module is cleared only around commitNow, so the page's load sees no module while
            // everything after sees it restored.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        } finally {
            ServiceGateway.valueHolder.value = module
        }

        assertEquals(View.GONE, page.binding.loadingView.visibility)
        assertEquals(View.VISIBLE, page.binding.emptyView.visibility)
    }
}
