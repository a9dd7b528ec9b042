package app.wallpaper.viewmodel

import android.os.Looper
import app.gallery.ui.WallpaperMainFragment
import app.net.model.ImageResponse
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The wallpaper home (/wallpaper/main): its tabs are the wallpapers' types, each once, in type order.
 * The page itself stops at its layout binding (its mapper, WallpaperDataBinderMapper, is not in the build).
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperViewModelTest {

    @Test
    fun theRouteGivesTheWallpaperHome() {
        assertTrue(ARouter.getInstance().build("/wallpaper/main").navigation() is WallpaperMainFragment)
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
