/*
 * Serves the current session's bookConfig cards as SEARCH-type entries, opening each as a Fragment
 * through a per-entry Dispatcher with a no-op H5 callback. The Dispatcher request is pinned only
 * when the session's appVersion equals a decoded string.
 */
package app.feed.search

import app.dispatch.handlers.Dispatcher
import app.dispatch.handlers.HandlerFactory
import app.h5.noop.NoOpH5Callback
import app.cache.store.AbstractStorageWriter
import app.core.content.feed.types.TypeEnum
import app.remote.config.EventConfig
import app.ads.config.GalleryBinding.ConfigEntry
import app.crypto.strings.StringDecryptor
import androidx.fragment.app.Fragment

/**
 * 卡片源，条目取自当前会话 bookConfig 的 cards。
 */
class SearchFeedSource : AbstractStorageWriter() {

    override fun loadEntries(): List<ConfigEntry> {
        return EventConfig.instance.session?.bookConfig?.cards ?: emptyList()
    }

    override fun openSession(dispatcher: Dispatcher, entry: ConfigEntry): Fragment {
        return dispatcher.create(entry, NoOpH5Callback())
    }

    override fun getType(): String {
        return TypeEnum.SEARCH.getType()
    }

    override fun createHandle(entry: ConfigEntry): Dispatcher? {
        val type = getType()
        val v = EventConfig.instance.session?.bookConfig?.appVersion
        // Uses ==, so a null appVersion from a missing session or bookConfig is compared without
        // throwing.
        val isSame = v == StringDecryptor.decryptString(byteArrayOf(), 117)
        return HandlerFactory.createHandler(HandlerFactory.Request2(entry, type, pinned = isSame))
    }
}
