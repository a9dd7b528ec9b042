package app.phrase.impl

import app.cache.dao.EntryStore
import app.phrase.PhraseDatabase
import app.store.model.StoreEntry

/**
 * The idiom queries of the puzzle over the packaged idiom table ([EntryStore]). An idiom's four
 * characters are its columns 0..3 (scope, owner, kind, source); each column has its own query.
 */
class PhraseRepositoryImpl {

    private val store: EntryStore get() = PhraseDatabase.instance.phraseDao()

    /** A random idiom, or null when the table is empty. */
    fun phraseDao(): StoreEntry? = store.getDefaultEntry()

    /** Another idiom (not [exclude]) whose character at [column] is [char]. */
    fun searchPhrases(column: Int, char: String, exclude: String, difficulty: Float): StoreEntry? =
        when (column) {
            0 -> store.findEntry(char, exclude)
            1 -> store.createEntry(char, exclude)
            2 -> store.updateEntry(char, exclude)
            else -> store.removeEntry(char, exclude)
        }

    /** [count] characters found at [column] in other idioms, none of them [char]. */
    fun queryPhrases(column: Int, char: String, count: Int, difficulty: Float): List<String>? =
        when (column) {
            0 -> store.listEntries(char, count)
            1 -> store.listItems(char, count)
            2 -> store.listKeys(char, count)
            else -> store.listValues(char, count)
        }
}
