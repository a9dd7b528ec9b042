package app.logging

import android.util.Log

/**
 * A log under one tag (android.util.Log).
 */
class Logger private constructor(val tag: String) {

    fun log(message: String) {
        Log.d(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    fun error(throwable: Throwable, message: String) {
        Log.e(tag, message, throwable)
    }

    /** Logs a named event. */
    fun event(name: String) {
        Log.i(tag, name)
    }

    fun d(message: String) {
        Log.d(tag, message)
    }

    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }

    fun warning(message: String) {
        Log.w(tag, message)
    }

    companion object {
        fun withTag(tag: String): Logger = Logger(tag)

        fun create(tag: String): Logger = Logger(tag)

        fun getInstance(tag: String): Logger = Logger(tag)

        /** The log under the app's default tag. */
        fun getInstance(): Logger = default

        fun forTag(tag: String): Logger = Logger(tag)

        fun tag(tag: String): Logger = Logger(tag)

        fun getLogger(tag: String): Logger = Logger(tag)

        /** The log under the app's default tag (a hidden string: the plain empty string). */
        private val default: Logger by lazy { Logger("") }

        fun log(message: String) {
            default.log(message)
        }

        fun logWithTag(tag: String, message: String) {
            Logger(tag).log(message)
        }

        fun info(message: String) {
            default.info(message)
        }
    }
}
