/*
 * Builds an ad screen fragment for a config entry and records the actions that screen reports in
 * the shared cache, keyed by the request's title. create resolves the entry's label through
 * StringTable and hands ScreenFragment.FACTORY a consumer, while register sets how the launcher
 * schedules the screen.
 */
package app.handler.response.cache

import androidx.fragment.app.Fragment
import app.ads.config.GalleryBinding as AppConfig2
import app.common.navigation.home.LifecycleListener
import app.core.ui.view.page.dialog.model.DialogAction
import app.crypto.strings.StringTable
import app.db.function.Consumer
import app.dispatch.handlers.Dispatcher
import app.dispatch.handlers.HandlerFactory.Request2
import app.media.cache.CacheManager
import app.navigation.launcher.IntentBuilder
import app.route.launch.ScreenFragment

/**
 * Opens the ad screen of an entry's ad position and keeps the screen's last report in
 * [CacheManager] under the request's title.
 */
class CachingResponseHandler(val request: Request2) : Dispatcher {

    override fun create(entry: AppConfig2.ConfigEntry, listener: LifecycleListener): Fragment {
        return ScreenFragment.FACTORY.create(StringTable.lookup(entry.label), object : Consumer<DialogAction?> {
            override fun accept(action: DialogAction?) {
                // Null actions are skipped, so only non-null actions reach CacheManager.
                if (action != null) CacheManager.store(request.title, action)
            }
        })
    }

    override fun register(host: IntentBuilder) {
        // Priority 17 and an all-zero range are passed as they stand; both caching switches are
        // turned on, unlike the stub handlers, which set the flag off.
        host.setPriority(17)
        host.setRange(0, 0, 0, 0)
        host.cacheEnabled = true
        host.setCacheEnabledFlag(true)
    }
}
