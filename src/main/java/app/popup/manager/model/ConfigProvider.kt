/*
 * Builds a fresh AppConfig from the application context on each invoke, which suits use as a lazy
 * initializer.
 */
package app.popup.manager.model

import app.config.AppConfig
import app.core.base.platform.HomeTabBinder

internal class ConfigProvider : Function0<AppConfig> {
    override fun invoke(): AppConfig {
        return AppConfig.create(
            HomeTabBinder.SceneId.AppContextProvider.AppContext.get()
        )
    }
}
