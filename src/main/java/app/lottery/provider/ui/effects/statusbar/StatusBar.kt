package app.lottery.provider.ui.effects.statusbar

import android.app.Activity
import android.view.WindowManager

/** Colours the status bar of a game screen (lottery, idiom puzzle, scratch card). */
object StatusBar {

    fun setColor(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}
