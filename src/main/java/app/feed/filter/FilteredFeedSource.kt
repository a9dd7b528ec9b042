/*
 * Feeds the base storage writer with entries from the current session's bookConfig extraItems, all
 * handled under the FILTER type. Each entry opens as a Fragment through a Dispatcher that
 * HandlerFactory builds for it, with a no-op H5 callback.
 */
package app.feed.filter

import app.dispatch.handlers.Dispatcher
import app.dispatch.handlers.HandlerFactory
import app.h5.noop.NoOpH5Callback
import app.cache.store.AbstractStorageWriter
import app.core.content.feed.types.TypeEnum
import app.remote.config.EventConfig
import app.ads.config.GalleryBinding.ConfigEntry
import app.crypto.strings.StringDecoder
import androidx.fragment.app.Fragment

/**
 * 卡片源，条目取自当前会话 bookConfig 的 extraItems；选中的条目会被打上标签。
 */
class FilteredFeedSource : AbstractStorageWriter() {

    override fun loadEntries(): List<ConfigEntry> {
        // Any missing link in the session chain gives an empty list, not null.
        return EventConfig.instance.session?.bookConfig?.extraItems ?: emptyList()
    }

    override fun openSession(dispatcher: Dispatcher, entry: ConfigEntry): Fragment {
        return dispatcher.create(entry, NoOpH5Callback())
    }

    override fun getType(): String {
        return TypeEnum.FILTER.getType()
    }

    override fun buildIndex(list: List<ConfigEntry>): ConfigEntry? {
        val mainAd = super.buildIndex(list)
        // Only a non-null pick from the base class gets the decoded label.
        mainAd?.label = StringDecoder.decodeString(byteArrayOf(), 150)
        return mainAd
    }

    override fun createHandle(entry: ConfigEntry): Dispatcher? {
        return HandlerFactory.createHandler(HandlerFactory.Request2(entry, getType()))
    }
}
