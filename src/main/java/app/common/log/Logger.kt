package app.common.log

import android.util.Log

/**
 * The app's log (android.util.Log): [DownloadLogger] logs under one tag, made by [create] and its
 * other names; the plain functions log under the default tag. The tags are hidden strings where
 * the callers name them so; the default tag is the plain empty string the decoder stand-in gives.
 */
object Logger {

    /** A log under one tag. */
    class DownloadLogger(val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun put(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }

        fun logError(error: Throwable, message: String) {
            Log.e(tag, message, error)
        }
    }

    private val default: DownloadLogger by lazy { DownloadLogger("") }

    fun create(tag: String): DownloadLogger = DownloadLogger(tag)

    fun forTag(tag: String): DownloadLogger = DownloadLogger(tag)

    fun tag(tag: String): DownloadLogger = DownloadLogger(tag)

    fun forName(tag: String): DownloadLogger = DownloadLogger(tag)

    fun getLogger(tag: String): DownloadLogger = DownloadLogger(tag)

    fun get(tag: String): DownloadLogger = DownloadLogger(tag)

    fun createDownloadLogger(tag: String): DownloadLogger = DownloadLogger(tag)

    fun log(message: String) {
        default.log(message)
    }

    fun verbose(message: String) {
        Log.v(default.tag, message)
    }

    fun debug(message: String) {
        default.debug(message)
    }

    fun info(message: String) {
        default.info(message)
    }

    fun warn(message: String) {
        default.warn(message)
    }

    /** Logs [message] under [tag]. */
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    /** Logs [message] under [tag] (debug). */
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
