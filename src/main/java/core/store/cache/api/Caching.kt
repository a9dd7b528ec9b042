package core.store.cache.api

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable

/** Keeps small JSON values by key in the app's key-value store. */
class Caching private constructor() {

    fun put(key: String, json: String): Completable =
        Completable.fromAction { MMKV.defaultMMKV().encode(key, json) }

    companion object {
        private val caching by lazy { Caching() }

        @JvmStatic
        fun getInstance(): Caching = caching
    }
}
