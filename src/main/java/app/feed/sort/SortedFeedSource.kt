/*
 * Serves the current session's bookConfig banners as SORT-type entries, opening each as a Fragment
 * through a per-entry Dispatcher with a no-op H5 callback. Each Dispatcher request also carries a
 * tag chosen by the battery charging state and a flag set when the session's platformName equals a
 * decoded string.
 */
package app.feed.sort

import app.battery.BatteryMonitor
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
 * 卡片源，条目取自当前会话 bookConfig 的 banners；标签随电池监视器的状态而定。
 */
class SortedFeedSource : AbstractStorageWriter() {

    override fun loadEntries(): List<ConfigEntry> {
        return EventConfig.instance.session?.bookConfig?.banners ?: emptyList()
    }

    override fun openSession(dispatcher: Dispatcher, entry: ConfigEntry): Fragment {
        return dispatcher.create(entry, NoOpH5Callback())
    }

    override fun getType(): String {
        return TypeEnum.SORT.getType()
    }

    override fun createHandle(entry: ConfigEntry): Dispatcher? {
        val type = getType()
        // Only a charging value of exactly 1 selects the first tag; 0 or any other value takes the
        // second.
        val tag = if (BatteryMonitor.getState().charging == 1) {
            StringDecryptor.decryptString(byteArrayOf(), 94)
        } else {
            StringDecryptor.decryptString(byteArrayOf(), 170)
        }
        val v = EventConfig.instance.session?.bookConfig?.platformName
        val isSame = v == StringDecryptor.decryptString(byteArrayOf(), 3)
        // tag and isSame go in by position, after entry and type.
        return HandlerFactory.createHandler(HandlerFactory.Request2(entry, type, tag, isSame))
    }
}
