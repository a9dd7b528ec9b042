/*
 * Keeps listeners in one lazily created shared registry, whose copy-on-write set allows iteration
 * while listeners are removed.
 */
package app.cache.registry

import java.util.concurrent.CopyOnWriteArraySet

class CacheRegistry {
    @JvmField
    val listeners = CopyOnWriteArraySet<Any>()

    @Synchronized
    fun unregister(listener: Any) {
        listeners.remove(listener)
    }

    companion object {
        val instance: CacheRegistry by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CacheRegistry() }

        /**
         * Returns the same object as instance.
         */
        fun getLazyInstance(): CacheRegistry = instance
    }
}
