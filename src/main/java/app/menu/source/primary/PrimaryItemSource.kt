/*
 * Supplies primary-type menu entries from the same extra items the alternate source reads,
 * relabels the entry that the base buildIndex returns, and opens entries as Fragments through a
 * dispatcher with a no-op H5 callback.
 */
package app.menu.source.primary

import app.remote.config.EventConfig
import app.ads.config.GalleryBinding as AppConfig2
import app.dispatch.handlers.Dispatcher
import app.dispatch.handlers.HandlerFactory
import app.h5.noop.NoOpH5Callback
import app.cache.store.AbstractStorageWriter
import app.core.feature.reader.model.SourceType
import app.crypto.strings.StringDecoder
import androidx.fragment.app.Fragment

internal class PrimaryItemSource : AbstractStorageWriter() {

    override fun getType(): String =
        SourceType.PRIMARY.type

    override fun loadEntries(): List<AppConfig2.ConfigEntry> {
        return EventConfig.instance.getConfig()?.bookConfig?.extraItems
            ?: emptyList()
    }

    override fun buildIndex(items: List<AppConfig2.ConfigEntry>): AppConfig2.ConfigEntry? {
        // A null result from the base index stays null; otherwise its label is overwritten with a
        // decrypted constant.
        return super.buildIndex(items)?.apply {
            label = StringDecoder.decryptString(byteArrayOf(), 86)
        }
    }

    override fun openSession(dispatcher: Dispatcher, entry: AppConfig2.ConfigEntry): Fragment {
        return dispatcher.create(entry, NoOpH5Callback())
    }

    override fun createHandle(entry: AppConfig2.ConfigEntry): Dispatcher? {
        // No pinned argument is passed, so Request2's default applies.
        val request = HandlerFactory.Request2(entry, getType())
        return HandlerFactory.createHandler(request)
    }
}
