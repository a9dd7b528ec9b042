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

    companion object {
        fun withTag(tag: String): Logger = Logger(tag)

        fun create(tag: String): Logger = Logger(tag)

        fun getInstance(tag: String): Logger = Logger(tag)
    }
}
