package app.handler.response.stub

import androidx.fragment.app.Fragment
import app.ads.config.GalleryBinding as AppConfig2
import app.common.navigation.RouteException
import app.common.navigation.home.LifecycleListener
import app.dispatch.handlers.Dispatcher
import app.dispatch.handlers.HandlerFactory.Request2
import app.navigation.launcher.IntentBuilder

/**
 * Answers an entry whose scene is switched off: it opens nothing and fails, as [app.net.session.handler.SessionHandler] does.
 */
class DisabledResponseHandler(val request: Request2) : Dispatcher {

    override fun create(entry: AppConfig2.ConfigEntry, listener: LifecycleListener): Fragment {
        throw RouteException(-1, entry.label)
    }

    override fun register(host: IntentBuilder) {
        host.silent = true
        host.setCacheEnabledFlag(false)
    }
}
