package app.core.util

import android.app.Application
import android.content.Context

object AppContext {
    lateinit var application: Application

    fun init(context: Context) {
        application = toApplication(context)
    }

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
}
