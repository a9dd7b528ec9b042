/*
 * Supplies config-type menu entries from the remote config's related items; createHandle builds a
 * dispatcher for an entry, and openSession asks that dispatcher for a Fragment with a no-op H5
 * callback.
 */
package app.menu.source.config

import app.remote.config.EventConfig
import app.ads.config.GalleryBinding as AppConfig2
import app.dispatch.handlers.Dispatcher
import app.dispatch.handlers.HandlerFactory
import app.h5.noop.NoOpH5Callback
import app.cache.store.AbstractStorageWriter
import app.core.feature.reader.model.SourceType
import app.crypto.strings.StringDecryptor
import androidx.fragment.app.Fragment

internal class ConfigItemSource : AbstractStorageWriter() {

    override fun getType(): String =
        SourceType.CONFIG.type

    override fun loadEntries(): List<AppConfig2.ConfigEntry> {
        // A missing config or book config yields an empty list, never null.
        return EventConfig.instance.getConfig()?.bookConfig?.relatedItems
            ?: emptyList()
    }

    override fun openSession(dispatcher: Dispatcher, entry: AppConfig2.ConfigEntry): Fragment {
        return dispatcher.create(entry, NoOpH5Callback())
    }

    override fun createHandle(entry: AppConfig2.ConfigEntry): Dispatcher? {
        val sessionType = getType()
        val model = EventConfig.instance.getConfig()?.bookConfig?.deviceModel
        // The handler is pinned only when the configured device model equals this decrypted
        // constant.
        val needsPin = model == StringDecryptor.decryptString(byteArrayOf(), 53)
        val request = HandlerFactory.Request2(entry, sessionType, pinned = needsPin)
        return HandlerFactory.createHandler(request)
    }
}
