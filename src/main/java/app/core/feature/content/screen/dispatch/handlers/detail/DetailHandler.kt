/*
 * Builds the detail fragment for an entry and registers how the host should hold it.
 */
package app.core.feature.content.screen.dispatch.handlers.detail

import androidx.fragment.app.Fragment
import api.EventDispatcher
import app.ads.config.GalleryBinding as AppConfig2
import app.common.navigation.home.LifecycleListener
import app.core.ui.view.page.dialog.model.DialogAction
import app.crypto.strings.StringTable
import app.db.function.Consumer
import app.dispatch.handlers.Dispatcher
import app.dispatch.handlers.HandlerFactory.Request2
import app.navigation.launcher.IntentBuilder
import app.route.launch.ScreenFragment
import app.strings.ApiStrings

/**
 * Opens the detail screen of an entry: the ad screen of the entry's ad position, reporting its
 * page view and clicks with the entry's values.
 */
class DetailHandler(val request: Request2) : Dispatcher {

    override fun create(entry: AppConfig2.ConfigEntry, listener: LifecycleListener): Fragment {
        // The same model values go into the open event sent now and into the page-view and click
        // events sent later.
        val model = request.toModel()
        EventDispatcher.broadcastEvent(ApiStrings.openEvent, model.allValues)
        // The screen is titled with the entry's label looked up in StringTable. Null and other
        // actions send nothing.
        return ScreenFragment.FACTORY.create(StringTable.lookup(entry.label), object : Consumer<DialogAction?> {
            override fun accept(action: DialogAction?) {
                when (action) {
                    DialogAction.PAGE_VIEW -> EventDispatcher.broadcastEvent(ApiStrings.pageViewEvent, model.allValues)
                    DialogAction.CLICK -> EventDispatcher.broadcastEvent(ApiStrings.clickEvent, model.allValues)
                    else -> {}
                }
            }
        })
    }

    override fun register(host: IntentBuilder) {
        // Registers the handler with priority 17, all four range values at zero and caching on.
        host.setPriority(17)
        host.setRange(0, 0, 0, 0)
        host.setCacheEnabledFlag(true)
    }
}
