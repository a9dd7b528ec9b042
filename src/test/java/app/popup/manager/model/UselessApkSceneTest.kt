/*
 * Fakes leftover installer files with matching installed packages in Robolectric's package manager
 * and gives only one of them recent usage stats. It then runs the useless-APK scene's check and
 * compares the package names left in its task list.
 */
package app.popup.manager.model

import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import app.ad.delay.PopupScenesViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

/** The useless-APK popup keeps the installers of apps installed over three days ago and not used since, then stops at its hidden highlight colour. */
@RunWith(RobolectricTestRunner::class)
class UselessApkSceneTest {

    private val app = RuntimeEnvironment.getApplication()
    private val now = System.currentTimeMillis()
    private val day = 24 * 60 * 60 * 1000L

    /**
     * Writes a one-byte .apk to external storage and registers archive info for its path so the
     * file maps to the package. The installed copy's firstInstallTime is set installedDaysAgo
     * whole days before now.
     */
    private fun leftOverInstaller(name: String, installedDaysAgo: Long, usedLately: Boolean) {
        val packages = shadowOf(app.packageManager)
        val apk = File(Environment.getExternalStorageDirectory().apply { mkdirs() }, "$name.apk").apply { writeBytes(ByteArray(1)) }
        packages.setPackageArchiveInfo(apk.absolutePath, PackageInfo().apply { packageName = name })
        packages.installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name }
            firstInstallTime = now - installedDaysAgo * day
        })
        // Only apps marked as used get a usage-stats entry, last used half a day ago with one
        // minute in the foreground.
        if (usedLately) {
            val usage = UsageStatsBuilder.newBuilder().setPackageName(name).setFirstTimeStamp(now - day)
                .setLastTimeStamp(now).setLastTimeUsed(now - day / 2).setTotalTimeInForeground(60_000L).build()
            shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_BEST, usage)
        }
    }

    @Test
    fun onlyOldUnusedAppsAreKept() {
        // idle.app is the only one both installed ten days ago and without usage; used.app has
        // usage, and fresh.app was installed one day ago.
        leftOverInstaller("idle.app", installedDaysAgo = 10, usedLately = false)
        leftOverInstaller("used.app", installedDaysAgo = 10, usedLately = true)
        leftOverInstaller("fresh.app", installedDaysAgo = 1, usedLately = false)
        val scene = PopupScenesViewModel.sceneFor(18) as ApkUselessPopupScenes
        // checkCondition is expected to throw, and the task list is read only afterwards, so it
        // must already be filled when the exception is raised.
        assertThrows(StringIndexOutOfBoundsException::class.java) { runBlocking { scene.checkCondition(null) } }
        assertEquals(listOf("idle.app"), scene.taskList!!.map { it.packageName })
    }
}
