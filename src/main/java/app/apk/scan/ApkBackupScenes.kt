package app.apk.scan

import app.db.dao.AppInfo
import app.media.cache.CacheScanner

/** The APK files on the shared storage whose app is already installed (left-over installers). */
object ApkBackupScenes {

    fun getInstalledApps(): List<AppInfo> = CacheScanner.listEntries().filter { it.installTime > 0L }
}
