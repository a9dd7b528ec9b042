package app.wallpaper.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.base.dialog.BaseDialogFragment
import app.wallpaper.databinding.WallpaperDialogAniBinding

/**
 * What WallpaperPreviewDialog does once the wallpaper is set: it shows the lock-screen
 * animation dialog (wallpaper_dialog_ani) that tells the user to look at the new wallpaper.
 */
class WallpaperOptionsViewModel {

    fun showDialog(fragmentManager: FragmentManager, tag: String) {
        WallpaperSetDialog().show(fragmentManager, tag)
    }

    /** The lock-screen animation dialog; it closes when touched outside. */
    class WallpaperSetDialog : BaseDialogFragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? =
            WallpaperDialogAniBinding.inflate(inflater, container, false)
    }
}
