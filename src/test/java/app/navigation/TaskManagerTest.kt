/*
 * Runs the background-cleaner popup scene and the package filter it relies on. The first test
 * resolves scene 5 through PopupScenesViewModel, runs the first app's action and reads the
 * tooltip. The second installs four packages with different flags in Robolectric's package manager
 * and checks which ones getUserPackages keeps.
 */
package app.navigation

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.ad.delay.PopupScenesViewModel
import app.popup.manager.model.PopupTaskProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The background cleaner: the clean step stops where it gets the activity service by its hidden name and reports its fallback count; the apps it stops are the user's own running ones. */
@RunWith(RobolectricTestRunner::class)
class TaskManagerTest {

    @Test
    fun theCleanStepStopsAtTheHiddenServiceNameAndReportsThreeApps() {
        // The cast to the task provider below depends on this check.
        val scene = PopupScenesViewModel.sceneFor(5)
        assertTrue(scene is PopupTaskProvider)
        assertTrue(runBlocking { scene!!.getTaskData().apps!![0].action() })
        // The tooltip carries the count as text, so three reads as "3".
        assertEquals("3", scene!!.item().tooltip)
    }

    @Test
    fun theAppsToStopAreTheUsersOwnRunningOnes() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        mapOf(
            "user.app" to 0,
            "system.app" to ApplicationInfo.FLAG_SYSTEM,
            "updated.app" to ApplicationInfo.FLAG_UPDATED_SYSTEM_APP,
            "stopped.app" to ApplicationInfo.FLAG_STOPPED
        ).forEach { (name, appFlags) ->
            packages.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; flags = appFlags }
            })
        }
        // Only the package with no flags is kept: system, updated-system and stopped apps are each
        // filtered out.
        assertEquals(listOf("user.app"), TaskManager.getUserPackages()!!.map { it.packageName })
    }
}
