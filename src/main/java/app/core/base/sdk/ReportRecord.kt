package app.core.base.sdk

import android.content.Context
import app.platform.base.common.application.delegate.AppContextHolder

/**
 * Remembers whether the app has started before: [isFirst] is true only for the first start
 * after install.
 */
class ReportRecord private constructor() {

    private var first: Boolean? = null

    fun isFirst(): Boolean {
        first?.let { return it }
        val prefs = AppContextHolder.getInstance()
            .getSharedPreferences(ReportRecord::class.java.name, Context.MODE_PRIVATE)
        val isFirst = !prefs.getBoolean(KEY_STARTED, false)
        if (isFirst) {
            prefs.edit().putBoolean(KEY_STARTED, true).apply()
        }
        first = isFirst
        return isFirst
    }

    companion object {
        private const val KEY_STARTED = "started"

        private val shared by lazy { ReportRecord() }

        fun getInstance(): ReportRecord = shared
    }
}
