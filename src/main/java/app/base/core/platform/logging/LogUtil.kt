/*
 * Logs each message at debug level under the fixed LogUtil tag.
 */
package app.base.core.platform.logging

import android.util.Log

/**
 * Small log helpers.
 */
object LogUtil {
    object Logger {
        private const val TAG = "LogUtil"

        fun log(message: String) {
            Log.d(TAG, message)
        }
    }
}
