/*
 * Makes a fragment through ScreenFragment.FACTORY under the route key and sends an open event with
 * the model's values. A callback is wired in so that each dialog action the fragment reports is
 * written to storage. Page views, clicks and purchases are then forwarded as their own events. The
 * identifier is captured once in create, so every event from one fragment carries the same values.
 * A companion initializer preloads ApiStrings when the class is first initialized.
 */
package app.route.launch

import androidx.fragment.app.Fragment
import api.EventDispatcher
import app.ads.config.GalleryBinding.ConfigEntry
import app.common.navigation.home.LifecycleListener
import app.dispatch.handlers.Dispatcher
import app.dispatch.handlers.HandlerFactory
import app.navigation.launcher.IntentBuilder
import app.mode.switchmap.second.StorageProvider
import app.strings.ApiStrings
import com.common.base.ui.layout.screen.ScreenInfo
import app.db.function.Consumer
import app.core.ui.view.page.dialog.model.DialogAction
import app.crypto.strings.StringDecoder

class RouteRegistry(val host: HandlerFactory.Request2) : Dispatcher {

    companion object {
        // Preloads ApiStrings when this class is initialized
        init {
            // This runs once per class load, before any create call, so the string fields used
            // below are already prepared.
            ApiStrings.preload()
        }
    }

    override fun create(e: ConfigEntry, listener: LifecycleListener): Fragment {
        val identifier = host.toModel()
        val s = ApiStrings

        // Broadcast open event
        EventDispatcher.broadcastEvent(s.openEvent, identifier.allValues)

        // Create fragment via factory with callback
        return ScreenFragment.FACTORY.create(
            s.routeKey,
            object : Consumer<DialogAction?> {
                // Each action is written to the store, and so is null, which string concatenation
                // renders as the text "null".
                override fun accept(action: DialogAction?) {
                    // Log the action
                    val store = StorageProvider.obtainStore()
                    store.write(StringDecoder.decode(byteArrayOf(), 0x38) + action)

                    // Handle specific actions
                    if (action != null) {
                        // Only these three actions send events; any other value is logged above
                        // and otherwise ignored.
                        when (action) {
                            DialogAction.PAGE_VIEW -> {
                                EventDispatcher.broadcastEvent(s.pageViewEvent, identifier.allValues)
                            }
                            DialogAction.CLICK -> {
                                EventDispatcher.broadcastEvent(s.clickEvent, identifier.allValues)
                            }
                            DialogAction.PURCHASE -> {
                                EventDispatcher.broadcastEvent(s.purchaseEvent, identifier.allValues)
                            }
                            else -> {}
                        }
                    }
                }
            }
        )
    }

    override fun register(m: IntentBuilder) {
        // Uses the same priority, range and cache settings as RouteLauncher.register.
        m.setPriority(17)
        val info = ScreenInfo.DEFAULT
        m.setRange(info.size, info.size, info.size, info.size)
        m.setCacheEnabledFlag(true)
    }
}
