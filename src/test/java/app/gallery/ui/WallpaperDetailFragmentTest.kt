package app.gallery.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base4.BaseFragment
import app.camera.dispatch.model.BookSummary
import app.ui.dialog.ProgressDialogFragment
import app.wallpaper.databinding.WallpaperDetailBinding
import app.wallpaper.picker.WallpaperPreviewDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.app.main.base.dialog.DialogLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Wallpaper detail (/wallpaper/detail): it shows the chosen wallpaper's title, and "use" on a picture
 * offers lock screen / home screen / both; the download dialog (ProgressDialogFragment) answers its ok. (Setting the wallpaper itself cannot run here: Robolectric
 * 4.18.1's WallpaperManager shadow needs a class that this SDK 35 jar lacks.)
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperDetailFragmentTest {

    @Test
    fun usingAPictureOffersLockHomeOrBoth() {
        val wallpapers = arrayListOf(BookSummary("", "", "u1", "", "", "Sea", "", "", 10, 10, false))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the arguments' keys are hidden strings (""): the list under them, index 0
        val page = ARouter.getInstance().build("/wallpaper/detail").withParcelableArrayList("", wallpapers).navigation() as WallpaperDetailFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = BaseFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(page) as WallpaperDetailBinding
        assertEquals("Sea", binding.titleText.text.toString())

        binding.previewProgress.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<WallpaperPreviewDialog>().size)
    }

    @Test
    fun theDownloadDialogsOkIsTheAnswerThePageUnlocksOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Fragment()
        activity.supportFragmentManager.beginTransaction().add(page, null).commitNow()
        var answer = 0
        val dialog = ProgressDialogFragment()
        // as downloadWallpaper shows it; the page unlocks the download on -1
        DialogLauncher(page).show(dialog, page.childFragmentManager, "") { answer = it }
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.okButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-1, answer)
    }
}
