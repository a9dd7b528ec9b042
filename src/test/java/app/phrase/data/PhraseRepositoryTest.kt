package app.phrase.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.cache.dao.EntryStore
import app.phrase.PhraseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The idiom puzzle's repository: an empty idiom table gives no puzzle after a bounded number of tries. */
@RunWith(RobolectricTestRunner::class)
class PhraseRepositoryTest {

    /** An idiom table with no rows: every query finds nothing. */
    private class EmptyTable : PhraseDatabase() {
        var queries = 0
        val store = Proxy.newProxyInstance(EntryStore::class.java.classLoader, arrayOf(EntryStore::class.java)) { _, _, _ ->
            if (++queries > 100) throw AssertionError("the repository never stops asking")
            null
        } as EntryStore
        override fun phraseDao(): EntryStore = store
        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = throw UnsupportedOperationException()
        override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap())
        override fun clearAllTables() {}
    }

    @Test
    fun anEmptyTableGivesNoPuzzle() {
        // The packaged table has a hidden name; the database's lazy holder is given an empty one instead.
        val holder = PhraseDatabase::class.java.getDeclaredField("phraseDatabase\$delegate").apply { isAccessible = true }.get(null)
        val value = holder.javaClass.getDeclaredField("_value").apply { isAccessible = true }
        val unset = value.get(holder)
        val table = EmptyTable()
        value.set(holder, table)
        try {
            assertNull(runBlocking { PhraseRepository().loadPhraseData() })
            assertEquals(20, table.queries)
        } finally {
            value.set(holder, unset)
        }
    }
}
