package app.cache.store

import androidx.fragment.app.Fragment
import app.ads.config.GalleryBinding
import app.dispatch.handlers.Dispatcher

/**
 * A source of configured entries of one [getType]: [loadEntries] gives them, [buildIndex] picks
 * the one to show, [createHandle] makes what handles it and [openSession] opens its screen.
 */
abstract class AbstractStorageWriter {

    abstract fun getType(): String

    abstract fun loadEntries(): List<GalleryBinding.ConfigEntry>

    abstract fun createHandle(entry: GalleryBinding.ConfigEntry): Dispatcher?

    abstract fun openSession(dispatcher: Dispatcher, entry: GalleryBinding.ConfigEntry): Fragment

    /** The entry to show of [entries]: the first, or null when there is none. */
    open fun buildIndex(entries: List<GalleryBinding.ConfigEntry>): GalleryBinding.ConfigEntry? =
        entries.firstOrNull()
}
