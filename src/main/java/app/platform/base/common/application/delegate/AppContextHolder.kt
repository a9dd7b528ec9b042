package app.platform.base.common.application.delegate

import android.app.Application

/**
 * Holds the application for code that has no context of its own.
 */
object AppContextHolder {

    private var application: Application? = null

    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun getInstance(): Application {
        return application ?: throw IllegalStateException("AppContextHolder.init was not called")
    }
}
