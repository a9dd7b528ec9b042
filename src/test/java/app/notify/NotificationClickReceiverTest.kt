/*
 * Sends the receiver a delete action and then a click for the same url and notification id. After
 * each one it checks the download record in SharedPreferences and the posted notification. receive
 * waits on the background executor before returning, so the checks see the receiver's finished
 * work.
 */
package app.notify

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import lib.sdk.core.common.utils.BackgroundExecutor
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A click on a finished download's notification takes the notification and the download's record away. */
@RunWith(RobolectricTestRunner::class)
class NotificationClickReceiverTest {

    private val app = RuntimeEnvironment.getApplication()
    private val url = "https://example.invalid/file.zip"

    /**
     * Queuing a latch task on BackgroundExecutor after the receiver's work and waiting up to five
     * seconds gives that work time to end before the checks.
     */
    private fun receive(action: String) {
        NotificationClickReceiver().onReceive(app, Intent(action).putExtra("url", url).putExtra("type", 0).putExtra("id", 7))
        val done = CountDownLatch(1)
        BackgroundExecutor.execute { done.countDown() }
        done.await(5, TimeUnit.SECONDS)
    }

    @Test
    fun onlyAClickClearsTheDownload() {
        val records = app.getSharedPreferences("download_records", Context.MODE_PRIVATE)
        // The record maps the url to the path of a real file in filesDir.
        records.edit().putString(url, File(app.filesDir, "file.zip").apply { writeText("zip") }.path).commit()
        val notifications = app.getSystemService(NotificationManager::class.java)
        // Posted under id 7, the same id the intents carry.
        notifications.notify(7, NotificationCompat.Builder(app, "downloads").setSmallIcon(android.R.drawable.stat_sys_download_done).build())

        // A dismissed notification leaves both the record and the notification in place.
        receive("notification_deleted")
        assertNotNull(records.getString(url, null))
        assertNotNull(shadowOf(notifications).getNotification(7))

        receive("notification_clicked")
        assertNull(records.getString(url, null))
        assertNull(shadowOf(notifications).getNotification(7))
    }
}
