package app.media.cache

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import app.core.util.AppContext
import app.db.dao.AppInfo
import app.util.SizeFormatter
import java.io.File

/**
 * Finds the APK files left on the shared storage (the download folders and the like), each as an
 * [AppInfo]: its app's name, package and icon read from the archive, the file's path (as label),
 * the install time of that package (0 when it is not installed), the file size and the size as
 * text (as path).
 */
object CacheScanner {

    /** How deep below the storage root the scan looks. */
    private const val MAX_DEPTH = 5

    /** Every APK file found under the shared storage root. */
    fun listEntries(): List<AppInfo> = listEntries(Environment.getExternalStorageDirectory())

    /** Every APK file found under [root]. */
    fun listEntries(root: File?): List<AppInfo> {
        if (root == null || !root.isDirectory) return emptyList()
        val context = AppContext.context()
        return root.walkTopDown()
            .maxDepth(MAX_DEPTH)
            .filter { it.isFile && it.name.endsWith(".apk", ignoreCase = true) }
            .mapNotNull { read(context, it) }
            .toList()
    }

    private fun read(context: Context, file: File): AppInfo? {
        val pm = context.packageManager
        val archive = pm.getPackageArchiveInfo(file.absolutePath, 0) ?: return null
        val app = archive.applicationInfo
        if (app != null) {
            app.sourceDir = file.absolutePath
            app.publicSourceDir = file.absolutePath
        }
        val name = app?.let { pm.getApplicationLabel(it).toString() } ?: archive.packageName
        val icon = app?.loadIcon(pm)
        val installTime = try {
            pm.getPackageInfo(archive.packageName, 0).firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            0L
        }
        val size = file.length()
        return AppInfo(
            appName = name,
            packageName = archive.packageName,
            label = file.absolutePath,
            installTime = installTime,
            icon = icon,
            size = size,
            path = SizeFormatter.formatDataSize(size) + SizeFormatter.formatUnit(size)
        )
    }
}
