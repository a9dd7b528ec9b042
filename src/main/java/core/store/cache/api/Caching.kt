package core.store.cache.api

import app.cache.kvlite.DownloadHelper
import io.reactivex.rxjava3.core.Completable

/** Keeps small JSON values by key in the app's kvlite key-value store, where JsonCache reads them. */
class Caching private constructor() {

    fun put(key: String, json: String): Completable =
        Completable.fromAction { DownloadHelper.put(key, json) }

    companion object {
        private val caching by lazy { Caching() }

        @JvmStatic
        fun getInstance(): Caching = caching
    }
}
