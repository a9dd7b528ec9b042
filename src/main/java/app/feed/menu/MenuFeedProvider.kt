/*
 * Feeds AbstractStorageWriter the sections of the current EventConfig session's bookConfig, builds
 * MenuFeedType handlers and opens entries through the dispatcher with a NoOpH5Callback.
 */
package app.feed.menu

import app.ads.config.GalleryBinding as AppConfig2
import app.cache.store.AbstractStorageWriter
import app.crypto.strings.StringDecryptor
import app.dispatch.handlers.Dispatcher
import app.dispatch.handlers.HandlerFactory
import app.feed.types.MenuFeedType
import app.h5.noop.NoOpH5Callback
import app.remote.config.EventConfig

class MenuFeedProvider : AbstractStorageWriter() {
	override
	fun loadEntries() =
		EventConfig.instance.session?.bookConfig?.sections ?: emptyList()

	override
	fun getType() =
		MenuFeedType.getType()

	override
	/**
	 * The handler is pinned only when the session's platformName equals the decrypted constant; a
	 * missing session or bookConfig compares null, which is false against any non-null decrypted
	 * value.
	 */
	fun createHandle(entry: AppConfig2.ConfigEntry) =
		HandlerFactory.createHandler(HandlerFactory.Request2(
			entry, getType(), pinned = EventConfig.instance.session?.bookConfig?.platformName == StringDecryptor.decrypt(byteArrayOf(), 93)))

	override
	fun openSession(dispatcher: Dispatcher, entry: AppConfig2.ConfigEntry) =
		dispatcher.create(entry, NoOpH5Callback())
}
