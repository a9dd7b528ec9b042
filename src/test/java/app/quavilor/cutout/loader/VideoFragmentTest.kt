package app.quavilor.cutout.loader

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.startup.AppInitializer
import app.network.gateway.ServiceGateway
import app.news.nav.fragment.NewsFragment
import app.start.Launcher
import app.startup.AppStartup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video tab host (/quavilor/fragment/video): it holds the page the news module opens for it, or shows its error state. */
@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {

    @Test
    fun thePageHoldsTheNewsModulesPage() {
        // androidx.startup runs AppStartup (it registers the news module) from the manifest; Robolectric does not.
        AppInitializer.getInstance(Launcher.application()).initializeComponent(AppStartup::class.java)
        val activity = Launcher.open("/quavilor/fragment/video") as FragmentActivity
        val page = activity.supportFragmentManager.fragments.single { it is VideoFragment }
        assertTrue(page.childFragmentManager.fragments.any { it is NewsFragment })
    }

    @Test
    fun withoutTheNewsModuleThePageShowsItsErrorStateNotTheSpinner() {
        val module = ServiceGateway.valueHolder.value
        ServiceGateway.valueHolder.value = null
        val activity = try {
            Launcher.open("/quavilor/fragment/video") as FragmentActivity
        } finally {
            ServiceGateway.valueHolder.value = module
        }
        val binding = (activity.supportFragmentManager.fragments.single { it is VideoFragment } as VideoFragment).binding
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
    }
}
