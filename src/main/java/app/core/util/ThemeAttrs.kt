/*
 * Resolves theme attributes to resource ids and falls back to ColorRes.colorPrimary when the theme
 * gives no primary colour resource.
 */
package app.core.util

import android.content.Context
import android.util.TypedValue
import app.activity.tracker.AdEvent
import app.activity.tracker.ColorRes

object ThemeAttrs {
    @JvmStatic
    fun resolveAttrResourceId(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(attr, typedValue, true)
        // This is 0 when the attribute does not resolve, or when it holds a literal value that has
        // no resource.
        return typedValue.resourceId
    }

    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        val resolveAttrResourceId = resolveAttrResourceId(context, AdEvent.colorPrimary)
        return if (resolveAttrResourceId == 0) ColorRes.colorPrimary else resolveAttrResourceId
    }
}
