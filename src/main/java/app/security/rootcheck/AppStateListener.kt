/*
 * Passes each foreground change to the toggle callback of the config read from LazyConfig.value,
 * if one is set. On a move to the background it also notifies the ForegroundMonitor singleton.
 */
package app.security.rootcheck

import app.crypto.strings.StringDecoder
import app.service.share.state.AdTarget as ForegroundMonitor
import app.share.config.AdCacheBase as LazyConfig

class AppStateListener : ForegroundMonitor.Listener {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 126)
        }
    }

    override fun onForegroundChanged(isForeground: Boolean) {
        val config = LazyConfig.value
        val callback = config.toggleCallback
        callback?.onToggle(isForeground)
        if (!isForeground) {
            ForegroundMonitor.getInstance().onBackground()
        }
    }
}
