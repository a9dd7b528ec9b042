package app.common.core.ui.config.screen

import net.zzuandroidid.ltctsalgebra.ej.R

/** The layout of the set-wallpaper dialog (WallpaperPreviewDialog.layoutId). */
object ScreenInfo {

    fun layoutId(): Int = R.layout.wallpaper_dialog_lock_screen_tip
}
