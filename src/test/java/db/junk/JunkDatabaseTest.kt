package db.junk

import android.database.sqlite.SQLiteException
import androidx.room.Room
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The junk-rule database (Room, JunkDatabase_Impl) and its rule DAO (ItemDao): built in memory, the first rule lookup opens it and stops at its hidden table statement. */
@RunWith(RobolectricTestRunner::class)
class JunkDatabaseTest {

    @Test
    fun theFirstLookupStopsAtTheHiddenTableStatement() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), JunkDatabase::class.java)
            .allowMainThreadQueries().build()
        // the statement is hidden (""), which SQLite runs as no statement at all
        val stop = assertThrows(SQLiteException::class.java) { db.junkDbDao().lookup(listOf("a")) }
        assertTrue(stop.message!!.startsWith("not an error"))
        assertTrue(stop.stackTrace.any { it.className.startsWith(JunkDatabase_Impl::class.java.name) && it.methodName == "createAllTables" })
    }
}
