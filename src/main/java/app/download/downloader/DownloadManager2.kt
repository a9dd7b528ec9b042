/*
 * Listens for download broadcasts, logs the download id they carry and, for one action, asks
 * Downloader for that download's status so it can open it when complete. register subscribes the
 * receiver once for two actions built from decoded strings; onReceive then matches each intent's
 * action against decoded strings and reads a long id extra.
 */
package app.download.downloader

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.common.log.Logger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import java.util.concurrent.atomic.AtomicBoolean

class DownloadManager2(context: Context) : BroadcastReceiver() {

    /**
     * The application context is used, so the registration does not depend on whichever
     * component's context was passed in.
     */
    private val appContext: Context = context.applicationContext
    private val registered = AtomicBoolean(false)

    fun register() {
        // The atomic flag lets only the first of repeated or concurrent calls register.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(StringDecryptor.decryptString(byteArrayOf(), 180))
                addAction(StringDecryptor.decryptString(byteArrayOf(), 247))
            }
            appContext.registerReceiver(this, filter)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return

        when (intent.action) {
            StringDecryptor.decryptString(byteArrayOf(), 141) -> {
                val id = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 97), -1L)
                // A missing extra yields -1, so this check skips both absent and non-positive ids.
                if (id > 0) {
                    logger().log(StringDecoder.decode(byteArrayOf(), 168) + id)
                }
            }

            StringDecoder.decode(byteArrayOf(), 130) -> {
                val id = intent.getLongExtra(StringDecryptor.decryptString(byteArrayOf(), 184), -1L)
                if (id > 0) {
                    logger().info(StringDecoder.decode(byteArrayOf(), 208) + id)

                    val logicId = id
                    // The queried status is handed to openIfComplete, which decides whether to
                    // open the file.
                    val status = Downloader.queryDownload(logicId)
                    Downloader.openIfComplete(logicId, status)
                }
            }

            // Recognised action that needs no handling.
            StringDecoder.decode(byteArrayOf(), 98) -> Unit
        }
    }

    fun logger() = Logger.getLogger(StringDecoder.decode(byteArrayOf(), 209))
}
