package app.summary.data.local.core.store

import com.tencent.mmkv.MMKV

/** The summary kept in the app's key-value store; [current] is null while none is kept. */
class SummaryStore private constructor() {

    private val store: MMKV
        get() = MMKV.defaultMMKV()

    fun current(): String? = store.decodeString(KEY, null)

    companion object {
        private val KEY: String = SummaryStore::class.java.name

        private val holder by lazy { SummaryStore() }

        @JvmStatic
        fun getInstance(): SummaryStore = holder
    }
}
