/*
 * Builds a randomized 4×4 phrase puzzle from stored entries, and loads saved stats and settings.
 * The public suspend calls move to the IO dispatcher, where a retry loop calls buildPhraseData up
 * to MAX_ATTEMPTS times. Each try picks a random row and column, fetches a main entry and a
 * matching minor entry from the lazily created DAO, and lays out sixteen grid cells plus a choice
 * list that includes the answer. A try that finds no entry returns null, and the next try starts
 * over with new coordinates.
 */
package app.phrase.data

import android.util.Log
import app.config.model3.ConfigBlock
import app.config.model3.ConfigEntry
import app.config.model3.NamedFlag
import app.config.model3.PageEntry
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.phrase.api.PhraseLocalStore
import app.phrase.impl.PhraseLocalStoreImpl
import app.phrase.impl.PhraseRepositoryImpl
import app.store.model.StoreEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhraseRepository {
    /**
     * Created on first access, so constructing the repository touches no storage.
     */
    private val dao = lazy {
        PhraseRepositoryImpl()
    }

    private val meta = lazy {
        PhraseLocalStoreImpl()
    }

    private fun getDao(): PhraseRepositoryImpl = dao.value

    private fun getMeta(): PhraseLocalStore = meta.value

    /** The puzzle's saved progress. */
    val progressStore: PhraseLocalStore get() = getMeta()

    suspend fun loadPageEntry(): PageEntry = loadPhraseSettings()

    suspend fun loadPhraseData(): ConfigBlock? = getPhraseData()

    /** Whether a choice can be judged: the puzzle's blank has an answer and a character was chosen. */
    fun checkAnswer(answer: String?, choice: String): Boolean = !answer.isNullOrEmpty() && choice.isNotEmpty()

    /**
     * Index 0 gives scope, 1 owner, 2 kind and 3 source; any other index falls back to scope.
     */
    private fun pickValue(o: StoreEntry, i: Int): String {
        return when (i) {
            0 -> o.scope
            1 -> o.owner
            2 -> o.kind
            3 -> o.source
            else -> o.scope
        }
    }

    private fun getPhraseEntry(): StoreEntry? = this.getDao().phraseDao()

    private fun insertPhrase(c: Int, g1: String, g2: String, f: Float): StoreEntry? =
        this.getDao().searchPhrases(c, g1, g2, f)

    /**
     * Adds cells row by row, so cell (row, col) is at index row*4+col. Example: c=1, g=2 marks
     * index 9 as displayed, with the main entry's kind. The rest of row 2 takes the minor entry's
     * fields by column, the rest of column 1 takes the main entry's fields by row, and every other
     * cell has a null title.
     */
    private fun buildGrid(c: Int, g: Int, mainEntry: StoreEntry, minorEntry: StoreEntry): List<ConfigEntry> {
        val items = mutableListOf<ConfigEntry>()
        for (row in 0 until 4) {
            for (col in 0..3) {
                if (row == g && col == c) {
                    items.add(
                        ConfigEntry(
                            title = this.pickValue(mainEntry, row),
                            display = true
                        )
                    )
                } else if (row == g) {
                    items.add(
                        ConfigEntry(
                            title = this.pickValue(minorEntry, col)
                        )
                    )
                } else if (col == c) {
                    items.add(
                        ConfigEntry(
                            title = this.pickValue(mainEntry, row)
                        )
                    )
                } else {
                    items.add(
                        ConfigEntry(
                            title = null
                        )
                    )
                }
            }
        }
        return items
    }

    private fun buildPhraseItems(c: Int, g: String, f: Float): List<NamedFlag> {
        // A null result throws instead of returning null, so the retry loop ends rather than
        // moving on to another try.
        val list = this.getDao().queryPhrases(c, g, 3, f)
            ?: throw kotlin.NullPointerException(StringDecryptor.decryptString(byteArrayOf(), 90))
        val items = mutableListOf<NamedFlag>()
        for (item in list) {
            items.add(NamedFlag(label = item))
        }
        // Insert target phrase at random position
        val insertPos = (0..list.size).random()
        items.add(insertPos, NamedFlag(label = g))
        return items
    }

    /**
     * Not a suspend function; getPhraseData runs it on the IO dispatcher.
     */
    fun buildPhraseData(): ConfigBlock? {
        val targetRow = (0 until 4).random()
        val targetCol = (0 until 4).random()
        Log.i(StringDecoder.decode(byteArrayOf(), 157), StringDecoder.decode(byteArrayOf(), 86) + targetRow + StringDecoder.decode(byteArrayOf(), 211) + targetCol + StringDecryptor.decryptString(byteArrayOf(), 181) + 1.0f)
        val mainPhrase = this.getPhraseEntry()
        Log.i(StringDecoder.decode(byteArrayOf(), 203), StringDecryptor.decryptString(byteArrayOf(), 97) + mainPhrase)
        // A null result ends only this attempt; the companion loop tries again with new random
        // coordinates.
        if (mainPhrase == null) {
            Log.i(StringDecryptor.decryptString(byteArrayOf(), 142), StringDecryptor.decryptString(byteArrayOf(), 194))
            return null
        }
        // The column index picks which field of the main entry becomes the answer; for example,
        // targetCol 3 gives its source.
        val targetPhrase = pickValue(mainPhrase, targetCol)
        Log.i(StringDecoder.decode(byteArrayOf(), 192), StringDecryptor.decryptString(byteArrayOf(), 90) + targetPhrase)
        // A null here discards the attempt in the same way as a missing main entry.
        val minorPhrase = insertPhrase(targetRow, targetPhrase, mainPhrase.name, 1.0f)
        Log.i(StringDecryptor.decryptString(byteArrayOf(), 23), StringDecoder.decode(byteArrayOf(), 30) + minorPhrase)
        if (minorPhrase == null) {
            Log.i(StringDecoder.decode(byteArrayOf(), 150), StringDecryptor.decryptString(byteArrayOf(), 150))
            return null
        }
        // targetRow is passed as c and targetCol as g. The displayed cell's title equals
        // targetPhrase, because both come from pickValue(mainPhrase, targetCol).
        val phraseGrid = buildGrid(targetRow, targetCol, mainPhrase, minorPhrase)
        val phraseItems = buildPhraseItems(targetRow, targetPhrase, 1.0f)
        // mode holds the answer, which also appears exactly once among the choices in scrollbars.
        return ConfigBlock(
            width = targetRow,
            height = targetCol,
            buttonType = mainPhrase,
            videoType = minorPhrase,
            mode = targetPhrase,
            selections = phraseGrid,
            scrollbars = phraseItems
        )
    }

    suspend fun getPhraseData(): ConfigBlock? = withContext(Dispatchers.IO) {
        // The repository argument makes this call resolve to the companion's loadPhraseData. The
        // instance method of the same name would call straight back here.
        loadPhraseData(this@PhraseRepository)
    }

    private companion object {
        init {
            // Result unused; runs once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 177)
        }

        // Empty or missing asset data never gives a puzzle: stop after this many tries.
        const val MAX_ATTEMPTS = 20

        /**
         * Returns the first non-null puzzle, or null after MAX_ATTEMPTS tries.
         */
        suspend fun loadPhraseData(repository: PhraseRepository): ConfigBlock? {
            repeat(MAX_ATTEMPTS) {
                val data = repository.buildPhraseData()
                if (data != null) {
                    return data
                }
            }
            return null
        }
    }

    /**
     * Both reads go to the same lazily created local store: stats first, then settings.
     */
    suspend fun loadPhraseSettings(): PageEntry = withContext(Dispatchers.IO) {
        PageEntry(
            info = this@PhraseRepository.getMeta().loadStats(),
            stats = this@PhraseRepository.getMeta().loadSettings()
        )
    }

}
