package app.keepalive.screen.ui.page.log.core

import android.util.Log

/** The log of the keep-alive screens (android.util.Log, under the plain default tag). */
class LogCenter private constructor() {

    fun log(message: String) {
        Log.d("", message)
    }

    companion object {
        private val instance = LogCenter()

        @JvmStatic
        fun getInstance(): LogCenter = instance
    }
}
