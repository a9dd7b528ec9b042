package app.base.core.common.module.SceneId.event

import com.core.base.lib.page.service.ServiceRegistry

/**
 * The event bus a page registers on: a screen that sends page events puts its [Bus] into the
 * [ServiceRegistry] under a key, and the pages it hosts look it up with [find].
 */
object AdEvent {

    /** Receives the pages that want the screen's events. */
    interface Bus {
        fun register(subscriber: Any)
    }

    /** What the registry holds under [key], or null. */
    @JvmStatic
    fun find(registry: ServiceRegistry, key: String): Any? = registry.get(key)
}
