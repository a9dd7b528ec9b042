package app.phrase.impl

import app.config.model3.PageInfo
import app.config.model3.PageStats
import app.infra.base.tools.json.gson.provider.GsonProvider
import app.phrase.api.PhraseLocalStore
import com.tencent.mmkv.MMKV

/** Keeps the idiom puzzle's progress as JSON in the app's key-value store; a missing one starts anew. */
class PhraseLocalStoreImpl : PhraseLocalStore {

    private val store: MMKV get() = MMKV.defaultMMKV()

    override fun loadStats(): PageInfo = load(PageInfo::class.java) ?: PageInfo()

    override fun loadSettings(): PageStats = load(PageStats::class.java) ?: PageStats()

    private fun <T> load(type: Class<T>): T? {
        val json = store.decodeString(type.name, null) ?: return null
        return try {
            GsonProvider.instance().gson().fromJson(json, type)
        } catch (e: RuntimeException) {
            null
        }
    }
}
