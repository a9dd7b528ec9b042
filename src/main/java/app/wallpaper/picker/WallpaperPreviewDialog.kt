/*
 * Presents a dialog that cannot be cancelled and lets the user apply a bitmap from an
 * activity-scoped BitmapViewModel as the lock screen wallpaper, the home wallpaper or both.
 * onCreateView inflates the layout into binding, and onActivityCreated then wires the buttons. The
 * three wallpaper buttons are armed only after the shared bitmaps LiveData emits. Each choice logs
 * and tracks the click, dismisses this dialog, applies the wallpaper through WallpaperManager and
 * then opens a follow-up options dialog on the parent fragment manager.
 */
package app.wallpaper.picker

import android.app.Activity
import android.app.WallpaperManager
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.common.core.ui.config.screen.ScreenInfo
import app.base.dialog.BaseDialogFragment
import app.common.core.util.fragment.tag.FragmentTags
import app.camera.dispatch.log.AppLogger
import app.events.dispatch.AppAnalytics
import app.crypto.strings.StringDecoder
import app.ui.ext.click.setDebouncedClickAction
import app.wallpaper.databinding.WallpaperDialogLockScreenTipBinding
import app.wallpaper.viewmodel.BitmapViewModel

class WallpaperPreviewDialog : BaseDialogFragment() {

    /**
     * Set in onCreateView; onActivityCreated reads it, so it depends on inflation having already
     * happened.
     */
    lateinit var binding: WallpaperDialogLockScreenTipBinding

    val viewModel by lazy {
        // Constructed directly rather than through a ViewModelProvider, so each dialog instance
        // gets its own.
        WallpaperOptionsViewModel()
    }

    val sharedViewModel by lazy {
        // Scoped to the host activity, so the bitmaps come from whatever published them in that
        // same activity.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            BitmapViewModel::class.java
        )
    }

    val layoutId: Int
        get() = ScreenInfo.layoutId()

    override fun getGravity(): Int
        = 80

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppAnalytics.trackDialogShown()
        configureDialog()

        binding.cancelText.setOnClickListener {
            AppAnalytics.trackCancelClick()
            // Reports RESULT_OK through the base class before closing, without touching any
            // wallpaper.
            setResult(Activity.RESULT_OK)
            dismissAllowingStateLoss()
        }

        // Each emission re-registers all three click actions, so a click applies the most recently
        // emitted bitmap, and no wallpaper button does anything before the first emission.
        sharedViewModel.bitmaps.observe(this) { it ->
            binding.lockScreenText.setDebouncedClickAction {
                AppLogger.instance.log(StringDecoder.decode(byteArrayOf(), 86))
                AppAnalytics.trackLockClick()
                dismissAllowingStateLoss()
                setLockWallpaper(it)
                showWallpaperOptions()
            }

            binding.desktopText.setDebouncedClickAction {
                AppLogger.instance.log(StringDecoder.decode(byteArrayOf(), 181))
                AppAnalytics.trackDesktopClick()
                dismissAllowingStateLoss()
                setHomeWallpaper(it)
                showWallpaperOptions()
            }

            binding.lockScreenAndDesktopText.setDebouncedClickAction {
                AppLogger.instance.log(StringDecoder.decode(byteArrayOf(), 136))
                AppAnalytics.trackBothClick()
                dismissAllowingStateLoss()
                // Lock and home are applied as two separate WallpaperManager calls, lock first.
                setLockWallpaper(it)
                setHomeWallpaper(it)
                showWallpaperOptions()
            }
        }


    }

    private fun showWallpaperOptions() {
        // Called after this dialog is dismissed; the options dialog is shown on the parent
        // fragment manager under the shared dialog tag.
        viewModel.showDialog(
            parentFragmentManager, FragmentTags.dialogTag()
        )
    }


    private fun setLockWallpaper(bitmap: Bitmap) {
        run {
            val wm = WallpaperManager.getInstance(requireContext())
            // From API 24 the call targets only the lock screen with FLAG_LOCK, a null crop
            // meaning the whole bitmap and backup allowed. Older versions have no lock flag, so
            // the plain setBitmap changes the system wallpaper instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) wm.setBitmap(
                bitmap,
                null,
                true,
                WallpaperManager.FLAG_LOCK
            )
            else wm.setBitmap(bitmap)
        }
    }

    private fun setHomeWallpaper(bitmap: Bitmap) {
        run {
            val wm = WallpaperManager.getInstance(requireContext())
            // Mirrors setLockWallpaper but uses FLAG_SYSTEM, so on API 24 and later only the home
            // screen changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) wm.setBitmap(
                bitmap,
                null,
                true,
                WallpaperManager.FLAG_SYSTEM
            )
            else wm.setBitmap(bitmap)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): WallpaperPreviewDialog {
            return WallpaperPreviewDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = WallpaperDialogLockScreenTipBinding.inflate(inflater, container, false)
        return binding
    }

    private fun configureDialog() {
        // Turns off cancellation and dismissal by outside touch.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Consume the back key so the dialog can only be closed through its buttons
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@OnKeyListener true
            }
            false
        })
    }
}
