package app.util

import android.content.res.Resources

/** The screen's size in pixels, from the system's display metrics. */
object ScreenInfo {

    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun width(): Int = screenWidth()

    val screenWidth: Int get() = screenWidth()

    fun height(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun screenHeight(): Int = height()
}
