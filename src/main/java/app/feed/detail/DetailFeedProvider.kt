/*
 * Feeds AbstractStorageWriter the extraItems of the current EventConfig session's bookConfig,
 * builds handlers typed by DetailFeedType and opens entries through the dispatcher with a
 * NoOpH5Callback.
 */
package app.feed.detail

import app.ads.config.GalleryBinding as AppConfig2
import app.cache.store.AbstractStorageWriter
import app.dispatch.handlers.Dispatcher
import app.dispatch.handlers.HandlerFactory
import app.feed.types.DetailFeedType
import app.h5.noop.NoOpH5Callback
import app.remote.config.EventConfig

class DetailFeedProvider : AbstractStorageWriter() {
	override
	/**
	 * An absent session or bookConfig yields an empty list rather than null.
	 */
	fun loadEntries() =
		EventConfig.instance.session?.bookConfig?.extraItems ?: emptyList()

	override
	fun getType() =
		DetailFeedType.getType()

	override
	fun createHandle(entry: AppConfig2.ConfigEntry) =
		HandlerFactory.createHandler(HandlerFactory.Request2(entry, getType()))

	override
	fun openSession(dispatcher: Dispatcher, entry: AppConfig2.ConfigEntry) =
		dispatcher.create(entry, NoOpH5Callback())
}
