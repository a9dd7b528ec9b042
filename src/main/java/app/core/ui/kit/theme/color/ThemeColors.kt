package app.core.ui.kit.theme.color

import android.content.Context
import android.util.TypedValue

/** Colours taken from the current theme. */
object ThemeColors {

    private const val FALLBACK_ACCENT = 0xFF3F7FE0.toInt()

    /** The colour of a dialog's button text: the theme's accent colour. */
    fun dialogButtonTextColor(context: Context): Int {
        val value = TypedValue()
        val found = context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)
        return if (found && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            value.data
        } else {
            FALLBACK_ACCENT
        }
    }
}
