/*
 * Reads this app's displayed label and its version name through the package manager.
 */
package app.base.util.info

import android.content.Context
import android.content.pm.PackageManager

/**
 * The installed app's label and version name.
 */
object AppInfoUtil {
    fun getName(context: Context): CharSequence {
        return context.applicationInfo.loadLabel(context.packageManager)
    }

    fun getVersion(context: Context): String {
        return try {
            // A null version name and a failed package lookup both give an empty string, never
            // null.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
