package app.platform.base.core.ui.icon.util

import android.content.Context
import android.graphics.drawable.Drawable

/** Icons of the brands (apps) a junk scan groups by. */
object ResIconProvider {

    /** The icon of the installed app whose package is [key], or null when there is none. */
    fun drawableFor(context: Context, key: String): Drawable? =
        try {
            context.packageManager.getApplicationIcon(key)
        } catch (e: Exception) {
            null
        }
}
