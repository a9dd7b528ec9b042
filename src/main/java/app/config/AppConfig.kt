/*
 * Stores battery readings in one SQLite table of time and level columns, created in onCreate and
 * dropped and recreated on upgrade. Reads made through runtime go through the private query
 * helper, which returns rows in ascending time order. Writes switch to Dispatchers.IO, while reads
 * run on the caller's thread. create keeps a single helper per process.
 */
package app.config

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.db.dao.AppDao
import app.db.dao.KeyStamp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The popup scenes' own small database: the battery readings ([KeyStamp]: when, and the level
 * then) that the battery-drain scene compares, reached through [runtime].
 */
class AppConfig private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DB_NAME, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // The table has no primary key, so two readings with the same time and level can both be
        // stored.
        db.execSQL("CREATE TABLE $TABLE ($COL_TIME INTEGER NOT NULL, $COL_LEVEL INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Upgrading discards every stored reading instead of migrating it.
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    /** The readings. */
    val runtime: AppDao = object : AppDao {

        // A null selection with no arguments matches every row.
        override fun getAll(): List<KeyStamp> = query(null, emptyArray())

        /**
         * The readings taken before [since]: the ones that have left the watched window, which
         * the scene deletes.
         */
        override fun loadSince(since: Long): List<KeyStamp> =
            query("$COL_TIME < ?", arrayOf(since.toString()))

        override suspend fun insert(vararg keys: KeyStamp) = withContext(Dispatchers.IO) {
            val db = writableDatabase
            for (key in keys) {
                val values = ContentValues()
                values.put(COL_TIME, key.timestamp)
                // The key's kind value is what goes into the level column.
                values.put(COL_LEVEL, key.kind)
                db.insert(TABLE, null, values)
            }
        }

        override suspend fun delete(vararg keys: KeyStamp) = withContext(Dispatchers.IO) {
            val db = writableDatabase
            for (key in keys) {
                // Matching on both columns removes every row equal to the key, including
                // duplicates.
                db.delete(TABLE, "$COL_TIME = ? AND $COL_LEVEL = ?",
                    arrayOf(key.timestamp.toString(), key.kind.toString()))
            }
        }

        override suspend fun clear() = withContext(Dispatchers.IO) {
            writableDatabase.delete(TABLE, null, null)
            // Ending with Unit makes the block return Unit instead of the deleted row count.
            Unit
        }
    }

    private fun query(selection: String?, args: Array<String>): List<KeyStamp> {
        val list = ArrayList<KeyStamp>()
        // Ordering by COL_TIME returns the readings oldest first.
        readableDatabase.query(TABLE, arrayOf(COL_TIME, COL_LEVEL), selection, args, null, null, COL_TIME)
            .use { cursor ->
                while (cursor.moveToNext()) {
                    // Index 0 is the time and index 1 is the level, following the order of the
                    // projection passed to query.
                    list.add(KeyStamp(cursor.getLong(0), cursor.getInt(1)))
                }
            }
        return list
    }

    companion object {
        private const val DB_NAME = "popup_scenes.db"
        private const val TABLE = "battery_reading"
        private const val COL_TIME = "time"
        private const val COL_LEVEL = "level"

        @Volatile
        private var instance: AppConfig? = null

        /** The database of the app (one for the process). */
        fun create(context: Context): AppConfig =
            instance ?: synchronized(this) {
                // The second null check inside the lock keeps two threads that both saw null from
                // building two helpers. The helper holds only the application context.
                instance ?: AppConfig(context).also { instance = it }
            }
    }
}
