/*
 * Runs a phrase puzzle screen. On creation it prepares the progress store, loads the player's page
 * entry and loads the current puzzle block into LiveData. A submission finds the grid cell from
 * the block's height and width and asks the repository to check the answer; it then updates and
 * saves the round and record counters and passes the outcome and the remaining count to the prompt
 * controller. The controller calls back into onProgress, which emits a fly event and, while
 * submitting is set, reloads the puzzle and raises the answered count. The busy flag blocks
 * overlapping submissions, and refreshPhrase clears submitting.
 */
package app.game.phrase.factory

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.base4.BaseViewModel
import app.config.model3.ConfigBlock
import app.config.model3.ConfigEntry
import app.config.model3.NamedFlag
import app.config.model3.PageEntry
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.core.util.AppContext
import app.phrase.data.PhraseRepository
import app.phrase.data.PromptController
import app.ui.countdown.MarginType
import app.ui.feedback.AnswerFeedback
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData

class PhraseViewModel : BaseViewModel(), PromptController.ProgressListener {

    /**
     * Created lazily on first use, which is the init block's loadInitialPhrase call.
     */
    private val progressRepository: PhraseRepository by lazy {
        PhraseRepository()
    }

    val phrases = MutableLiveData<ConfigBlock>()
    val selectedPhrase = MutableLiveData<PageEntry>()
    val phraseItem = MutableLiveData<ConfigEntry>()
    val result = MutableLiveData<Int>()

    val count = MutableLiveData<Int>(0)

    /**
     * Registers this view model as the listener, so the controller's onProgress and onRangeChanged
     * calls arrive here.
     */
    private val phraseService: PromptController by lazy {
        PromptController.Builder().setListener(this).build()
    }
    /**
     * Stays true from a submission until the null-puzzle return or the end of the launched answer
     * check, so repeated taps are dropped meanwhile.
     */
    private var busy: Boolean = false

    /**
     * Read inside onProgress's coroutine. Set by each submission and cleared by refreshPhrase, it
     * picks the fly event value and decides whether a reload follows.
     */
    @Volatile
    private var submitting: Boolean = false

    /**
     * Both calls launch coroutines.
     */
    init {
        loadInitialPhrase()
        loadData()
    }


    /**
     * Only logs the reported range and type.
     */
    override fun onRangeChanged(min: Float, max: Int, type: MarginType) {

        Log.i(StringDecryptor.decryptString(byteArrayOf(), 101),StringDecryptor.decryptString(byteArrayOf(), 27) + min +
                StringDecoder.decode(byteArrayOf(), 196) + max +
                StringDecryptor.decryptString(byteArrayOf(), 104) + type)
    }

    private fun showToast(message: String) {
        Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Null both when no block is loaded and when no group's name equals the block's name.
     */
    fun findMatchingPhrase(): NamedFlag? {
        val current = phrases.value
        if (current == null) {
            Log.i(StringDecoder.decode(byteArrayOf(), 199),StringDecoder.decode(byteArrayOf(), 68))
            return null
        }
        return current.groups.firstOrNull { it.name == current.name }
    }

    /**
     * Rounds left is total minus pages played, for example 10 minus 3 gives 7. It is 0 while no
     * page entry is loaded.
     */
    private fun getRemainingCount(): Int {
        val current = selectedPhrase.value ?: return 0
        return current.groups.total - current.groups.pages
    }

    // Entries are laid out in rows of four.
    private fun getPhraseAt(current: ConfigBlock): ConfigEntry {
        // With height 2 and width 1 this reads index 9. The cell must lie inside entries or the
        // lookup throws.
        return current.entries[current.height * 4 + current.width]
    }

    private fun loadInitialPhrase() {
        launch {
            progressRepository.progressStore.prepare()
            selectedPhrase.value = progressRepository.loadPageEntry()
        }
    }

    fun loadData() {
        launch {
            val data = progressRepository.loadPhraseData()
            phrases.value = data
        }
    }

    /**
     * Each call counts one page and one play. A correct answer also adds to hits, misses and wins.
     * Both objects are saved before the LiveData is set.
     */
    private fun recordProgress(correct: Boolean) {
        val current = selectedPhrase.value ?: return
        current.groups.let {
            it.pages += 1
            if (correct) {
                it.hits += 1
                it.misses += 1
            }
        }
        current.record.let {
            it.plays += 1
            if (correct) {
                it.wins += 1
            }
        }
        progressRepository.progressStore.saveStats(current.groups)
        progressRepository.progressStore.saveRecord(current.record)
        // The same instance was changed in place; assigning it again makes observers see the new
        // counts.
        selectedPhrase.value = current
    }

    override fun onProgress(progress: Float) {
        Log.i(StringDecryptor.decryptString(byteArrayOf(), 253),StringDecryptor.decryptString(byteArrayOf(), 199) + submitting +
                StringDecryptor.decryptString(byteArrayOf(), 97) + progress)
        launch {
            // A positive progress emits 1 while submitting and 2 otherwise, then pauses 300 ms.
            // Zero or negative progress emits nothing.
            if (progress > 0) {
                result.value = if (submitting) 1 else 2
                delay(300)
            }
            if (!submitting) return@launch
            loadData()
            // A count of 4 becomes 5.
            val next = (count.value ?: 0) + 1
            count.value = next
        }
    }

    fun submitPhrase(activity: FragmentActivity,phrase: NamedFlag) {

        if (busy) return
        busy = true
        submitting = true

        val current = phrases.value
        if (current == null) {
            showToast(StringDecryptor.decryptString(byteArrayOf(), 227))
            busy = false
            return
        }

        // The tag is set to the chosen name before the cell is published, so observers see the
        // player's choice.
        val entry = getPhraseAt(current).apply { tag = phrase.name }
        phraseItem.value = entry

        launch {
            // When the repository rejects the check, only a toast is shown and no progress is
            // recorded. Otherwise correctness is decided here by comparing names.
            if (progressRepository.checkAnswer(entry.answer, phrase.name)) {
                val phraseCorrect = entry.answer == phrase.name
                recordProgress(phraseCorrect)
                if (!phraseCorrect) {
                    AnswerFeedback.onWrongAnswer()
                }
                phraseService.showToast(activity,phraseCorrect, getRemainingCount())
            } else {
                showToast(StringDecryptor.decryptString(byteArrayOf(), 92))
            }
            // Cleared inside the coroutine, so busy stays true for the whole check.
            busy = false
        }
    }

    /** The puzzle on show: its grid and its choices. */
    fun phraseData(): LiveData<ConfigBlock> = phrases

    /** The day's rounds and the player's record. */
    fun progressData(): LiveData<PageEntry> = selectedPhrase

    /** The grid cell the player last filled. */
    fun itemChange(): LiveData<ConfigEntry> = phraseItem

    /** 1 when a right answer earns coins, 2 when a reward does. */
    fun flyEvent(): LiveData<Int> = result

    /** How many puzzles have been answered. */
    fun selectCount(): LiveData<Int> = count

    /** The right choice of the puzzle on show. */
    fun currentItem(): NamedFlag? = findMatchingPhrase()

    fun selectItem(activity: FragmentActivity, item: NamedFlag) = submitPhrase(activity, item)

    /**
     * Does nothing while no page entry is loaded. The misses counter is zeroed and saved in a
     * coroutine, but submitting is cleared at once, before the save finishes.
     */
    fun refreshPhrase(activity: FragmentActivity) {

        selectedPhrase.value?.let {
            it.groups.misses = 0
            launch {
                progressRepository.progressStore.saveStats(it.groups)
                selectedPhrase.value = it
            }
            submitting = false
            phraseService.showWithoutDelay(activity)
        }
    }

    companion object {
        /**
         * Runs once when the class is initialised, and the result is discarded.
         */
        init {
            StringDecryptor.decryptString(byteArrayOf(), 197)
        }
    }

}
