package app.wallpaper.viewmodel

import android.os.Looper
import android.view.View
import app.gallery.ui.WallpaperMainFragment
import app.net.model.ImageResponse
import app.start.Launcher
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The wallpaper home (/wallpaper/main): it opens by its route, online with its tabs shown and its
 * included network-error part hidden; its tabs are the wallpapers' types, each once, in type order.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperViewModelTest {

    @Test
    fun theHomeOpensByItsRouteWithItsTabsAndErrorPart() {
        assertTrue(ARouter.getInstance().build("/wallpaper/main").navigation() is WallpaperMainFragment)
        val activity = Launcher.open("/wallpaper/main")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.wallpaper_content).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wallpaper_tab).visibility)
        assertNotNull(activity.findViewById<View>(R.id.btn_refresh_network))
    }

    @Test
    fun theTabTypesComeOnceEachInTypeOrder() {
        val json = """{"imgArr":[{"type":"b","typeSort":"2"},{"type":"a","typeSort":"1"},{"type":"a","typeSort":"1"}]}"""
        val model = WallpaperViewModel()
        // as the home page does with each wallpaper list it is given
        model.updateWallpaperTypes(Gson().fromJson(json, ImageResponse::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b"), model.wallpaperTypes.value)
    }
}
