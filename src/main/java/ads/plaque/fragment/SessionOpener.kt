package ads.plaque.fragment

import androidx.fragment.app.Fragment
import app.ads.config.GalleryBinding as AppConfig2
import app.common.navigation.home.LifecycleListener
import app.core.ui.view.page.dialog.model.NodeChangeObserver
import app.crypto.strings.StringTable
import app.dispatch.handlers.Dispatcher
import app.dispatch.handlers.HandlerFactory.Request2
import app.navigation.launcher.IntentBuilder

/**
 * Opens the interstitial ad session of an entry at once, without [RequestInterceptor]'s cache
 * check: the ad loader loads the ad when none is cached, and an error ends the session.
 */
class SessionOpener(val request: Request2) : Dispatcher {

    override fun create(entry: AppConfig2.ConfigEntry, listener: LifecycleListener): Fragment {
        val position = StringTable.lookup(entry.label)
        return PlaqueAdFragment.create(position, request.toModel(), object : NodeChangeObserver() {
            override fun onError() {
                super.onError()
                listener.onLifecycleEvent()
            }
        })
    }

    override fun register(host: IntentBuilder) {
        host.cacheEnabled = true
        host.silent = false
        host.cacheEnabledFlag = true
        host.showTitle = false
    }
}
