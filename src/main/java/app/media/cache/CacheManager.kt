package app.media.cache

import java.util.concurrent.ConcurrentHashMap

/**
 * Values handed from one screen to the next under a key (a dialog's config, the parameters of
 * the events a page reports), kept in memory until [evict] drops them.
 */
object CacheManager {

    private val values = ConcurrentHashMap<String, Any>()

    val instance: CacheManager
        get() = this

    @JvmName("obtainInstance")
    fun getInstance(): CacheManager = this

    fun store(key: String, value: Any) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    /** Drops every value kept. */
    fun evict() {
        values.clear()
    }
}
