/*
 * Reads one manifest meta-data value of this app as text, or the caller's default.
 */
package app.base.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the application's meta-data from the manifest.
 */
object MetaDataUtil {
    fun getString(context: Context, key: String, defaultValue: String): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A missing bundle or key gives defaultValue; non-text values, such as numbers or
            // booleans, come back through toString.
            info.metaData?.get(key)?.toString() ?: defaultValue
        } catch (e: PackageManager.NameNotFoundException) {
            defaultValue
        }
    }
}
