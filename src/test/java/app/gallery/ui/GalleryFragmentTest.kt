/*
 * Opens the wallpaper home through Launcher and feeds a server-shaped ImageResponse into the
 * activity-scoped WallpaperViewModel. The first test checks that the first tab's grid holds only
 * the items of its type, and that tapping one ends in a HandlerException reported through
 * RxJavaPlugins. The second test switches the active network off and on across pause and resume,
 * then checks that a later tab page is still created. Both read bindings from BaseFragment's
 * private field through reflection.
 */
package app.gallery.ui

import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.background.picker.adapter.WallpaperViewHolder
import app.base4.BaseFragment
import app.net.model.ImageResponse
import app.start.Launcher
import app.wallpaper.databinding.WallpaperMainBinding
import app.wallpaper.databinding.WallpaperTabBinding
import app.wallpaper.viewmodel.WallpaperViewModel
import com.alibaba.android.arouter.exception.HandlerException
import com.google.gson.Gson
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Wallpaper grid (the home's tab pages): the first tab lists its category's wallpapers; a tap opens the detail by a hidden route, where it stops; a page opens after the home was resumed offline. */
@RunWith(RobolectricTestRunner::class)
class GalleryFragmentTest {

    @Test
    fun theFirstTabListsItsWallpapersAndATapStopsAtTheDetailRoute() {
        val activity = Launcher.open("/wallpaper/main") as FragmentActivity
        // Three images of two types: two of type a with typeSort 1 and one of type b with typeSort
        // 2, so the first tab is expected to list the two of type a.
        val json = """{"imgArr":[{"type":"a","typeSort":"1","imgSort":"1","url":"u1"},{"type":"a","typeSort":"1","imgSort":"2","url":"u2"},
            {"type":"b","typeSort":"2","imgSort":"1","url":"x"}]}"""
        // as the home's model does with the list the server gives
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java]
            .wallpapers.value = Gson().fromJson(json, ImageResponse::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()

        val home = activity.supportFragmentManager.fragments.single { it is WallpaperMainFragment }
        val grid = home.childFragmentManager.fragments.filterIsInstance<GalleryFragment>().first()
        // binding is private in BaseFragment, so it is read through reflection; the cast gives the
        // tab's binding type.
        val list = (BaseFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(grid) as WallpaperTabBinding).recyclerView
        assertEquals(2, list.adapter!!.itemCount)

        // the tap goes to the route in an Rx subscriber without an error handler
        var stop: Throwable? = null
        // A subscriber without onError makes RxJava send an OnErrorNotImplementedException to the
        // global handler, and its cause holds the original exception.
        RxJavaPlugins.setErrorHandler { stop = it.cause }
        try {
            (list.findViewHolderForAdapterPosition(0) as WallpaperViewHolder).cardView.performClick()
        } finally {
            // Restores the default handler so later tests are not affected.
            RxJavaPlugins.setErrorHandler(null)
        }
        assertTrue(stop is HandlerException)
    }

    @Test
    fun aPageNotYetMadeOpensAfterTheNetworkWasOffOnAResume() {
        val activity = Launcher.open("/wallpaper/main") as FragmentActivity
        // Three types give three tabs, so pager index 2 exists.
        val json = """{"imgArr":[{"type":"a","typeSort":"1","url":"u1"},{"type":"b","typeSort":"2","url":"u2"},{"type":"c","typeSort":"3","url":"u3"}]}"""
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java]
            .wallpapers.value = Gson().fromJson(json, ImageResponse::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.fragments.single { it is WallpaperMainFragment }
        val network = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // Captured before the loop so that the online state can be restored after the offline
        // pass.
        val online = activity.getSystemService(ConnectivityManager::class.java).activeNetworkInfo

        // resumed offline, then online again
        for (info in listOf(null, online)) {
            network.setActiveNetworkInfo(info)
            // Capping the home at STARTED and then at RESUMED drives it through onPause and
            // onResume while each network state is set.
            activity.supportFragmentManager.beginTransaction().setMaxLifecycle(home, Lifecycle.State.STARTED).commitNow()
            activity.supportFragmentManager.beginTransaction().setMaxLifecycle(home, Lifecycle.State.RESUMED).commitNow()
        }
        val pager = BaseFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(home) as WallpaperMainBinding
        // Jumps to the third tab without smooth scrolling; the next idle lets the pager create
        // that page.
        pager.viewPager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()

        // the pager's own tag for the page at 2
        assertTrue(home.childFragmentManager.findFragmentByTag("f2") is GalleryFragment)
    }
}
