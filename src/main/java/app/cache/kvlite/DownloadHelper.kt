package app.cache.kvlite

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.security.MessageDigest
import java.util.Calendar

/**
 * The kvlite key-value store: each key holds a [KvItem] (text, int and long value with its created
 * and updated times), kept as JSON in the default MMKV store under a "kvlite:" prefix. The object itself gives blocking access;
 * [getStore] / [getInstance] give the same rows as Rx sources run on the io scheduler.
 */
object DownloadHelper {

    private const val PREFIX = "kvlite:"
    private val gson = Gson()
    private val lock = Any()

    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    fun getInstance(): Store = Store

    fun getStore(): Store = Store

    /** The row under [key], or null when there is none. */
    fun getItem(key: String): KvItem? {
        val json = kv.decodeString(PREFIX + key, null) ?: return null
        return try {
            gson.fromJson(json, KvItem::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private fun write(key: String, change: (KvItem) -> KvItem): KvItem = synchronized(lock) {
        val now = System.currentTimeMillis()
        val old = getItem(key)
        val base = old ?: KvItem(key, createdAt = now)
        val item = change(base).copy(keys = key, createdAt = old?.createdAt ?: now, updateAt = now)
        kv.encode(PREFIX + key, gson.toJson(item))
        item
    }

    fun put(key: String, value: String?): KvItem = write(key) { it.copy(text1 = value) }

    fun getString(key: String): String = getItem(key)?.text1 ?: ""

    fun setCount(key: String, count: Int): KvItem = write(key) { it.copy(int1 = count) }

    fun getIntBlocking(key: String, defaultValue: Int): Int = getItem(key)?.int1 ?: defaultValue

    fun putIntBlocking(key: String, value: Int): KvItem = write(key) { it.copy(int1 = value) }

    fun getLongBlocking(key: String, defaultValue: Long): Long = getItem(key)?.int2 ?: defaultValue

    fun putLongBlocking(key: String, value: Long): KvItem = write(key) { it.copy(int2 = value) }

    /** Joins the parts of a key with ':'. */
    fun buildKey(prefix: String, name: String): String = prefix + ":" + name

    fun joinTag(vararg parts: String): String = parts.joinToString(":")

    /** A fixed-length key for any text (its MD5 in hex). */
    fun encodeKey(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        return digest.joinToString("") { String.format("%02x", it) }
    }

    /** The same rows as Rx sources. */
    object Store {
        fun get(key: String): Single<String> =
            Single.fromCallable { getString(key) }.subscribeOn(Schedulers.io())

        fun item(key: String): Single<String> = get(key)

        fun getItem(key: String): Maybe<KvItem> =
            Maybe.fromCallable<KvItem> { DownloadHelper.getItem(key) }.subscribeOn(Schedulers.io())

        fun put(key: String, value: String?): Single<KvItem> =
            Single.fromCallable { DownloadHelper.put(key, value) }.subscribeOn(Schedulers.io())

        fun getInt(key: String, defaultValue: Int): Single<Int> =
            Single.fromCallable { getIntBlocking(key, defaultValue) }.subscribeOn(Schedulers.io())

        fun putInt(key: String, value: Int): Single<KvItem> =
            Single.fromCallable { putIntBlocking(key, value) }.subscribeOn(Schedulers.io())

        fun getLong(key: String, defaultValue: Long): Single<Long> =
            Single.fromCallable { getLongBlocking(key, defaultValue) }.subscribeOn(Schedulers.io())

        fun putLong(key: String, value: Long): Single<KvItem> =
            Single.fromCallable { putLongBlocking(key, value) }.subscribeOn(Schedulers.io())
    }

    /**
     * Once-per-period jobs: [record] keeps when a tag last ran, [schedule] answers how many
     * milliseconds remain before it may run again (0: it may run now). The period is counted in
     * whole days after the day of the last run ([days] 0: once a day).
     */
    object Scheduler {
        fun getInstance(): Scheduler = this

        fun schedule(tag: String, days: Int): Single<Long> = Single.fromCallable {
            val last = getLongBlocking(tag, 0L)
            if (last <= 0L) {
                0L
            } else {
                val next = Calendar.getInstance().apply {
                    timeInMillis = last
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                    add(Calendar.DAY_OF_YEAR, days + 1)
                }.timeInMillis
                maxOf(0L, next - System.currentTimeMillis())
            }
        }.subscribeOn(Schedulers.io())

        fun record(tag: String, time: Long): Single<RecordResult> = Single.fromCallable {
            putLongBlocking(tag, time)
            RecordResult(tag, time)
        }.subscribeOn(Schedulers.io())
    }
}

/** What [DownloadHelper.Scheduler.record] kept: the tag and its run time. */
data class RecordResult(val tag: String, val time: Long)
