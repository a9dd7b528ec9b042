/*
 * Dispatcher that never yields a screen: create runs DispatchState.check and then throws a
 * RouteException with code 63, while register only sets the silent and cache flags.
 */
package app.net.session.handler

import app.ads.config.GalleryBinding as AppConfig2
import app.common.navigation.RouteException
import app.common.navigation.home.LifecycleListener
import app.crypto.strings.StringDecryptor
import app.dispatch.handlers.Dispatcher
import app.navigation.launcher.IntentBuilder
import app.dispatch.handlers.HandlerFactory.Request2
import app.dispatch.state.DispatchState
import androidx.fragment.app.Fragment

/**
 * Handler whose [create] always fails with error code 63.
 */
class SessionHandler(request: Request2) : Dispatcher {

    override fun create(entry: AppConfig2.ConfigEntry, listener: LifecycleListener): Fragment {
        // The check runs before the throw, so its effect happens on every call.
        DispatchState.check()
        throw RouteException(63, StringDecryptor.decryptString(byteArrayOf(), 28))
    }

    override fun register(handler: IntentBuilder) {
        handler.silent = false
        handler.cacheEnabledFlag = true
    }
}
