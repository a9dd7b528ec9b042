package app.menu.source.config

import app.core.ads.cache.manager.AdCacheManager
import app.ads.config.GalleryBinding as AppConfig2
import app.dispatch.handlers.Dispatcher as Dispatcher2
import app.dispatch.handlers.HandlerFactory
import app.h5.noop.NoOpH5Callback
import app.cache.store.AbstractStorageWriter
import app.core.feature.reader.model.SourceType
import app.crypto.strings.StringDecryptor
import oo0OOOoo.oO0OO0O0.oOO00O0.oOOO000_2

internal class ConfigItemSource : AbstractStorageWriter() {

    override val type: String
        get() = SourceType.CONFIG.type

    override fun loadEntries(): List<AppConfig2.ConfigEntry> {
        return AdCacheManager.instance.getConfig()?.bookConfig?.relatedItems
            ?: emptyList()
    }

    override fun openSession(dispatcher: Dispatcher2, entry: AppConfig2.ConfigEntry): oOOO000_2 {
        return dispatcher.create(entry, NoOpH5Callback())
    }

    override fun createHandle(entry: AppConfig2.ConfigEntry): Dispatcher2 {
        val sessionType = type
        val model = AdCacheManager.instance.getConfig()?.bookConfig?.deviceModel
        val needsPin = model == StringDecryptor.decryptString(byteArrayOf(), 53)
        val request = HandlerFactory.Request2(entry, sessionType, pin = needsPin)
        return HandlerFactory.createHandler(request)
    }
}
