/*
 * Keeps the process-wide Application in one field set by init, and every accessor returns that
 * object; init must run first, because reading the unset lateinit field throws
 * UninitializedPropertyAccessException.
 */
package app.core.util

import android.app.Application
import android.content.Context

object AppContext {
    lateinit var application: Application

    fun init(context: Context) {
        application = toApplication(context)
    }

    /**
     * Uses the context itself when it is already an Application; otherwise casts its
     * applicationContext, which throws ClassCastException if that is not an Application.
     */
    fun toApplication(context: Context): Application {
        return if (context is Application) {
            context
        } else context.applicationContext.run {
            if (this is Application) {
                return@run this
            }
            this as Application
        }
    }

    val currentContext: Context
        get() = application

    fun getContext(): Context {
        return application
    }

    // The same context under the names the callers use.
    fun get(): Context = application

    fun getAppContext(): Context = application

    fun instance(): Context = application

    fun getInstance(): Context = application

    fun context(): Context = application

    fun application(): Application = application

    /** The application (as [application]). */
    fun getApp(): Application = application

    /**
     * Renamed on the JVM because the application property's getter already holds the name
     * getApplication.
     */
    @JvmName("applicationOf")
    fun getApplication(): Application = application

    /**
     * The currentContext property's getter already takes getCurrentContext on the JVM.
     */
    @JvmName("currentContextOf")
    fun getCurrentContext(): Context = application

    /** The app's string resource [id]. */
    fun getString(id: Int): String = application.getString(id)

    /**
     * The function getContext above already holds that JVM name.
     */
    @get:JvmName("contextValue")
    val context: Context
        get() = application

    object Holder {
        fun get(): Context = application
    }
}
