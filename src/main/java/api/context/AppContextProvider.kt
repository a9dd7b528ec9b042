package api.context

import app.core.util.AppContext

/** The running app as the dialogs name it. */
object AppContextProvider {

    /** The app's label from its manifest. */
    fun appName(): String {
        val app = AppContext.application()
        return app.applicationInfo.loadLabel(app.packageManager).toString()
    }
}
