package app.cache.kvlite

/**
 * One row of the kvlite table: a key with a text value, an int and a long value, and the times the
 * row was created and last updated.
 */
data class KvItem(
    val keys: String?,
    val text1: String? = null,
    val int1: Int = 0,
    val int2: Long = 0L,
    val createdAt: Long = 0L,
    val updateAt: Long = 0L
) {
    /** The text value (JSON for cached objects). */
    val json: String?
        get() = text1

    /** The int value (a counter). */
    val count: Int
        get() = int1

    val intValue: Int
        get() = int1

    /** When the row was last written. */
    val timestamp: Long
        get() = updateAt

    val updateTime: Long
        get() = updateAt

    val createTime: Long
        get() = createdAt

    /** The long value. */
    fun getLong(): Long = int2
}
