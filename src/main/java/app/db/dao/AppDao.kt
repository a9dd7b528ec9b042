package app.db.dao

interface AppDao {
    fun getAll(): List<KeyStamp>

    fun loadSince(since: Long): List<KeyStamp>

    suspend fun insert(vararg keys: KeyStamp)

    suspend fun delete(vararg keys: KeyStamp)

    suspend fun clear()
}
