package app.core.feature.content.screen.dispatch.handlers.stub

import androidx.fragment.app.Fragment
import app.ads.config.GalleryBinding as AppConfig2
import app.common.navigation.RouteException
import app.common.navigation.home.LifecycleListener
import app.dispatch.handlers.Dispatcher
import app.dispatch.handlers.HandlerFactory.Request2
import app.navigation.launcher.IntentBuilder

/**
 * Stands for a session-manager entry that this build has no screen for: it opens nothing and fails, as [app.net.session.handler.SessionHandler] does.
 */
class SessionManagerHandler(val request: Request2) : Dispatcher {

    override fun create(entry: AppConfig2.ConfigEntry, listener: LifecycleListener): Fragment {
        throw RouteException(-1, entry.label)
    }

    override fun register(host: IntentBuilder) {
        host.silent = true
        host.setCacheEnabledFlag(false)
    }
}
