package app.base.core.platform.runtime.context

import android.content.Context
import app.platform.base.common.application.delegate.AppContextHolder

/**
 * Gives the application context to code that has none.
 */
object AppContextProvider {
    object AppContext {
        fun getAppContext(): Context = AppContextHolder.getInstance()

        /** The context the app runs in now, as SdkPrepareHelper asks for it: the application context. */
        fun currentScene(): Context = getAppContext()
    }
}
