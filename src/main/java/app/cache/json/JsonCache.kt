/*
 * Reads and writes TimedValue objects as JSON strings in a key-value store reached through
 * DownloadHelper, with Gson converting in both directions. Both load and store call refresh on a
 * value whose timestamp DateHelper reports as from a different day. load runs the conversion
 * inside a Maybe that completes empty on missing input. store writes only TimedValue instances and
 * hands back the store's Single.
 */
package app.cache.json

import com.google.gson.Gson
import java.lang.reflect.Type
import app.base.common.core.data.json.gson.GsonHolder
import app.cache.kvlite.KvItem
import app.cache.kvlite.DownloadHelper
import app.common.log.Logger as LogHolder
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.effects.DateHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

object JsonCache {
    fun <T : TimedValue> load(key: String, type: Class<T>): Maybe<T> {
        // Each string emitted for the key is parsed lazily; a null result from the callable makes
        // the Maybe complete empty.
        return DownloadHelper.getInstance().item(key).flatMapMaybe { json: String? -> Maybe.fromCallable<T> map@{
            // A value that was already parsed is still returned when a later step fails.
            var value: T? = null
            try {
                // A null or empty string logs an error naming the key and yields an empty Maybe
                // rather than a parse failure.
                if (json.isNullOrEmpty()) {
                    logger.error(
                        StringDecryptor.decode(byteArrayOf(), 19) + key +
                            StringDecoder.decode(byteArrayOf(), 114)
                    )
                    return@map null
                }
                value = gson.fromJson<T>(json, type)
                // A refresh here changes only the returned object; nothing is written back, so the
                // stored JSON keeps its old timestamp until store is called.
                if (DateHelper.isDifferentDay(value?.timestamp) && value != null) {
                    value.refresh()
                }
                logger.info(
                    StringDecryptor.decode(byteArrayOf(), 50) +
                        (if (value != null) value.javaClass.simpleName else StringDecryptor.decode(byteArrayOf(), 57)) +
                        StringDecryptor.decode(byteArrayOf(), 85) + value?.timestamp
                )
                logger.debug(StringDecoder.decode(byteArrayOf(), 9) + value?.toString())
                return@map value
            } catch (e: Exception) {
                logger.error(StringDecryptor.decode(byteArrayOf(), 90) + e.message)
                return@map value
            }
        } }
    }

    /**
     * Inputs that are not TimedValue, null included, return null instead of a Single, so callers
     * must handle a null result.
     */
    fun store(key: String, value: Any?): Single<KvItem>? {
        if (value is TimedValue) {
            if (DateHelper.isDifferentDay(value.timestamp)) {
                logger.info(
                    StringDecoder.decode(byteArrayOf(), 190) + value.javaClass.simpleName +
                        StringDecryptor.decode(byteArrayOf(), 77)
                )
                logger.info(
                    StringDecoder.decode(byteArrayOf(), 183) + value.timestamp +
                        StringDecoder.decode(byteArrayOf(), 10) + System.currentTimeMillis() +
                        StringDecryptor.decode(byteArrayOf(), 167)
                )
                // Refreshing before serialization makes the written JSON carry the current time.
                value.refresh()
            }

            return DownloadHelper
                .getInstance()
                .put(key, gson.toJson(value))
        }
        return null
    }

    // A new logger is created on every access.
    val logger: LogHolder.DownloadLogger get() = LogHolder.forTag(StringDecryptor.decode(byteArrayOf(), 113))

    val gson: Gson get() = GsonHolder.getInstance().getGson()
}
