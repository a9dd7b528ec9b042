/*
 * Builds the screen for this session type and reports its values as events: create sends the
 * request model's values under the API event name, then returns a ScreenFragment bound to a
 * ConfigEventHandler that holds that model. Each dialog action the screen passes back is
 * rebroadcast with the same values under its own event name.
 */
package app.net.session.config

import app.ads.config.GalleryBinding as AppConfig2
import app.ads.config.LocaleBundle
import api.EventDispatcher
import app.core.ui.view.page.dialog.model.DialogAction
import app.crypto.strings.StringDecoder
import app.dispatch.handlers.Dispatcher
import app.navigation.launcher.IntentBuilder
import app.dispatch.handlers.HandlerFactory.Request2
import app.common.navigation.home.LifecycleListener
import app.route.launch.ScreenFragment
import app.strings.ApiStrings
import androidx.fragment.app.Fragment

/**
 * Handles the config session type, broadcasting its parameters.
 */
class ConfigSessionHandler(val config: Request2) : Dispatcher {

    class Options

    companion object {
        /**
         * ApiStrings is initialized when the class is loaded, before create or the event handler
         * read any event names from it.
         */
        init {
            ApiStrings.initialize()
        }
    }

    override fun create(entry: AppConfig2.ConfigEntry, listener: LifecycleListener): Fragment {
        val model = config.toModel()
        EventDispatcher.broadcastEvent(ApiStrings.eventName(), model.allValues)
        return ScreenFragment.FACTORY.create(
            StringDecoder.decode(byteArrayOf(), 102),
            ConfigEventHandler<Any>(model)
        )
    }

    override fun register(handler: IntentBuilder) {
        handler.priority = 80
        handler.setRange(0, 0, 0, 0)
        handler.cacheEnabledFlag = true
    }

    class ConfigEventHandler<T>(private val bundle: LocaleBundle) : app.db.function.Consumer<DialogAction> {
        override fun accept(action: DialogAction?) {
            // A null action returns at once, and actions other than the three listed are ignored.
            when (action ?: return) {
                DialogAction.FIRST -> EventDispatcher.broadcastEvent(ApiStrings.firstEvent(), bundle.allValues)
                DialogAction.SECOND -> EventDispatcher.broadcastEvent(ApiStrings.secondEvent(), bundle.allValues)
                DialogAction.THIRD -> EventDispatcher.broadcastEvent(ApiStrings.thirdEvent(), bundle.allValues)
                else -> {}
            }
        }
    }
}
