/*
 * Stores each progress object as Gson JSON in the default MMKV store under its class name, and
 * falls back to a fresh object when none is stored or the stored one cannot be parsed.
 */
package app.phrase.impl

import app.config.model3.PageInfo
import app.config.model3.PageStats
import app.infra.base.tools.json.gson.provider.GsonProvider
import app.phrase.api.PhraseLocalStore
import com.tencent.mmkv.MMKV
import java.util.Calendar

/** Keeps the idiom puzzle's progress as JSON in the app's key-value store; a missing one starts anew. */
class PhraseLocalStoreImpl : PhraseLocalStore {

    /**
     * Read on each access; MMKV must be initialized before any call.
     */
    private val store: MMKV get() = MMKV.defaultMMKV()

    override fun loadStats(): PageInfo = load(PageInfo::class.java) ?: PageInfo()

    override fun loadSettings(): PageStats = load(PageStats::class.java) ?: PageStats()

    override fun prepare() {
        val saved = load(PageInfo::class.java) ?: return
        val day = Calendar.getInstance().apply { timeInMillis = saved.timestamp }
        val today = Calendar.getInstance()
        // Both the year and the day of year are compared, so a timestamp from yesterday, or from
        // the same date a year ago, starts a new day.
        if (day.get(Calendar.YEAR) != today.get(Calendar.YEAR) ||
            day.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)
        ) {
            saveStats(PageInfo())
        }
    }

    override fun saveStats(info: PageInfo) = save(info)

    override fun saveRecord(stats: PageStats) = save(stats)

    private fun save(value: Any) {
        // The key is the class name, the same one load looks up, so each type keeps exactly one
        // saved value.
        store.encode(value.javaClass.name, GsonProvider.instance().gson().toJson(value))
    }

    private fun <T> load(type: Class<T>): T? {
        val json = store.decodeString(type.name, null) ?: return null
        return try {
            GsonProvider.instance().gson().fromJson(json, type)
        } catch (e: RuntimeException) {
            null
        }
    }
}
