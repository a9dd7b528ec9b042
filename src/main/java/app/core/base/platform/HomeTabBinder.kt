package app.core.base.platform

import android.content.Context
import app.platform.base.common.application.delegate.AppContextHolder

/**
 * Gives the application context to the code that reaches it as
 * `HomeTabBinder.SceneId.AppContextProvider.AppContext.context` (the battery monitor) or `.get()`
 * (the popup scenes' battery-reading store).
 */
object HomeTabBinder {
    object SceneId {
        object AppContextProvider {
            object AppContext {
                val context: Context
                    get() = AppContextHolder.getInstance()

                /** The application context (as [context]). */
                fun get(): Context = context
            }
        }
    }
}
