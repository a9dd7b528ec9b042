/*
 * Room database that exposes an EntryStore DAO through one process-wide instance. The database and
 * instance properties both return that same object. It is built on first access with the
 * application context and pre-populated from a bundled asset. Room rebuilds it destructively when
 * no migration exists, and main-thread queries are allowed.
 */
package app.phrase

import androidx.room.Room
import androidx.room.RoomDatabase
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.cache.dao.EntryStore
import app.core.util.AppContext

abstract class PhraseDatabase : RoomDatabase() {

    abstract fun phraseDao(): EntryStore

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers still get a single
         * build.
         */
        private val phraseDatabase: PhraseDatabase by lazy { buildDatabase() }
        private val DB_NAME = StringDecoder.decode(byteArrayOf(), 253)

        val database: PhraseDatabase
            get() = phraseDatabase

        val instance: PhraseDatabase
            get() = database

        private fun buildDatabase(): PhraseDatabase {
            val context = AppContext.get().applicationContext
            return Room.databaseBuilder(
                context,
                PhraseDatabase::class.java,
                StringDecryptor.decrypt(byteArrayOf(), 14)
            )
                .createFromAsset(StringDecoder.decode(byteArrayOf(), 179))
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }
    }
}
