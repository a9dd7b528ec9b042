/*
 * Checks how a file or a link leaves the app, reading each started Intent from Robolectric's
 * shadow of the application. ApkInstaller.install must open the APK through a content URI whose
 * authority is the package name, with read permission granted. UriRouter.open returns 0 when an
 * outside app takes a link. When no app takes the link, open returns 2 and hands the Uri to its
 * callback.
 */
package app.common.navigation

import android.content.Intent
import android.net.Uri
import app.sdk.core.base.utils.ApkInstaller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Opening links and files: UriRouter.open hands a link to an outside app, FileOpener opens a downloaded file through the app's file provider. */
@RunWith(RobolectricTestRunner::class)
class LinkOpenersTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aDownloadedApkOpensThroughTheFileProvider() {
        val apk = File(app.filesDir, "app.apk").apply { writeText("apk") }
        // as NotificationClickReceiver does for a finished APK download (type 1)
        ApkInstaller.install(app, apk)
        val open = shadowOf(app).nextStartedActivity
        assertEquals("content", open.data!!.scheme)
        assertEquals(app.packageName, open.data!!.authority)
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun aLinkOfAnotherSchemeGoesToAnOutsideApp() {
        val kept = mutableListOf<Uri>()
        assertEquals(0, UriRouter { kept += it }.open("market://details?id=app"))
        val open = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("market://details?id=app"), open.data)
        assertTrue(open.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(kept.isEmpty())
    }

    @Test
    fun aLinkNoOutsideAppTakesIsHandedToTheCallback() {
        // With this on, Robolectric refuses any intent that no registered activity resolves, which
        // sets up the case where nothing takes the link.
        shadowOf(app).checkActivities(true)
        val kept = mutableListOf<Uri>()
        assertEquals(2, UriRouter { kept += it }.open("market://details?id=app"))
        assertEquals(listOf(Uri.parse("market://details?id=app")), kept)
    }
}
