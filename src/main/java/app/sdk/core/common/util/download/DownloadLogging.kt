/*
 * Gives callers a logger that writes each message to Android's debug log.
 */
package app.sdk.core.common.util.download

import android.util.Log

/**
 * Logging of the download and router settings.
 */
object DownloadLogging {

    interface DownloadLogger {
        fun log(message: String)
    }

    private val DEFAULT = object : DownloadLogger {
        override fun log(message: String) {
            Log.d("DownloadLogging", message)
        }
    }

    /**
     * Each call returns the same logger instance.
     */
    fun defaultLogger(): DownloadLogger = DEFAULT
}
