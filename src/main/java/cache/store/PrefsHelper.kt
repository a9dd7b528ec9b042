/*
 * Forwards analytics calls to EventDispatcher; despite the method names, nothing is stored or
 * removed here. Each clear method reports a view whose name is decrypted on every call. Each save
 * method sends one event carrying a single-entry map from a decrypted key to the caller's string.
 */
package cache.store

import android.content.Context
import androidx.collection.ArrayMap
import api.EventDispatcher
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.core.util.AppContext

object PrefsHelper {

    private fun getContext(): Context {
        return AppContext.getAppContext()
    }

    fun clearFirstKey() {
        EventDispatcher.trackView(
            StringDecryptor.decryptString(
                byteArrayOf(),
                24
            )
        )
    }

    fun clearSecondKey() {
        EventDispatcher.trackView(
            StringDecoder.decryptString(
                byteArrayOf(),
                135
            )
        )
    }

    fun clearThirdKey() {
        EventDispatcher.trackView(
            StringDecryptor.decryptString(
                byteArrayOf(),
                119
            )
        )
    }

    /**
     * The value is put in unchanged under the decrypted key, giving a one-entry map for the event.
     */
    fun saveFirstKey(value: String) {
        val map = ArrayMap<String, String>()
        map[StringDecoder.decryptString(
            byteArrayOf(),
            45
        )] = value
        EventDispatcher.trackEvent(
            StringDecoder.decryptString(
                byteArrayOf(),
                35
            ),
            map
        )
        // This runs only after trackEvent returns, emptying the local map once it has been handed
        // over.
        map.clear()
    }

    fun clearFourthKey() {
        EventDispatcher.trackView(
            StringDecryptor.decryptString(
                byteArrayOf(),
                230
            )
        )
    }

    /**
     * Same shape as saveFirstKey, but the event name comes from StringDecryptor while the map key
     * comes from StringDecoder.
     */
    fun saveSecondKey(value: String) {
        val map = ArrayMap<String, String>()
        map[StringDecoder.decryptString(
            byteArrayOf(),
            162
        )] = value
        EventDispatcher.trackEvent(
            StringDecryptor.decryptString(
                byteArrayOf(),
                13
            ),
            map
        )
        map.clear()
    }
}
