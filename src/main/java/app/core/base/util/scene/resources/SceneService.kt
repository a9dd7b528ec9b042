package app.core.base.util.scene.resources

import api.AppProxy

/** The scene layer's access to the app's resources. */
object SceneService {

    /** Reads the app's resources through the application context. */
    object AppContextProvider {
        fun getString(resId: Int): String = AppProxy.getAppContext().getString(resId)
    }
}
