/*
 * Turns the host request into a model and opens a fragment for it through ARouter. Between the
 * start and end broadcasts, both carrying the model's values, it writes a session line to storage.
 * The model and the host's pinned flag ride along as navigation extras. register gives this
 * dispatcher priority 17, a range of four equal default sizes and caching.
 */
package app.route.launch

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import api.EventDispatcher
import app.ads.config.GalleryBinding.ConfigEntry
import app.common.navigation.home.LifecycleListener
import app.dispatch.handlers.Dispatcher
import app.dispatch.handlers.HandlerFactory
import app.navigation.launcher.IntentBuilder
import app.navigation.launcher.AppConfig
import app.mode.switchmap.second.StorageProvider
import app.strings.ApiStrings
import com.common.base.ui.layout.screen.ScreenInfo
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class RouteLauncher(val host: HandlerFactory.Request2) : Dispatcher {

    override fun create(e: ConfigEntry, listener: LifecycleListener): Fragment {
        // Extract identifier from request data
        val identifier = host.toModel()

        // Broadcast start event
        val s = ApiStrings
        EventDispatcher.broadcastEvent(s.startEvent, identifier.allValues)

        // Log session start
        val store = StorageProvider.getInstance()
        // The line joins the session tag, a decrypted piece and the model's cache key, and ends
        // with a closing bracket.
        val logMessage = s.sessionTag + StringDecryptor.decryptString(byteArrayOf(), 0xef) + identifier.cacheKey + "]"
        store.log(logMessage)

        // Broadcast end event
        EventDispatcher.broadcastEvent(s.endEvent, identifier.allValues)

        // Check if session is pinned
        val pinned = host.isPinned

        // Build route and navigate
        val router = ARouter.getInstance()
        val route = StringDecryptor.decryptString(byteArrayOf(), 0x20)
        val builder = router.build(route)
        // The whole model travels as one serializable extra, keyed by AppConfig.baseUrl.
        builder.withSerializable(AppConfig.baseUrl, identifier)
        builder.withBoolean(StringDecoder.decode(byteArrayOf(), 0x19), pinned)

        // navigation() returns an untyped result, so a null or non-Fragment result falls through
        // the safe cast and becomes a NullPointerException.
        val navigated = builder.navigation()
        return navigated as? Fragment
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 0x44))
    }

    override fun register(m: IntentBuilder) {
        m.setPriority(17)
        val info = ScreenInfo.DEFAULT
        // All four bounds take the same default screen size.
        m.setRange(info.size, info.size, info.size, info.size)
        m.setCacheEnabledFlag(true)
    }
}
