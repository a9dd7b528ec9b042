package manager.trigger

import java.util.concurrent.ConcurrentHashMap

/** The out-of-app triggers that are showing a screen, by name. */
object TriggerRegistry {

    private val active = ConcurrentHashMap.newKeySet<String>()

    /** The trigger [name] has closed its screen. */
    fun deactivate(name: String) {
        active.remove(name)
    }
}
