package app.game.phrase.factory

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base4.ErrorState
import app.base4.LoadingState
import app.config.model3.ConfigBlock
import app.config.model3.ConfigEntry
import app.config.model3.NamedFlag
import app.config.model3.PageInfo
import app.game.core.phrase.factory.PhraseFragment
import app.phrase.impl.PhraseLocalStoreImpl
import app.store.model.StoreEntry
import app.ui.countdown.RewardDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The idiom puzzle (/phrase/new): a new day restarts the rounds, the packaged idiom table is out of reach (hidden name), the page stops at its hidden count colour, a right answer is scored and rewarded. */
@RunWith(RobolectricTestRunner::class)
class PhrasePageTest {

    /** Runs posted work until [done] holds; the view-model loads on background threads. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePageStartsANewDayAndStopsAtTheHiddenDatabaseNameAndColour() {
        PhraseLocalStoreImpl().saveStats(PageInfo(timestamp = System.currentTimeMillis() - 86_400_000L, pages = 3))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, PhraseFactory()).get(PhraseViewModel::class.java)
        settle { model.progressData().value != null && model.state.value !is LoadingState }

        assertEquals(0, model.progressData().value!!.winStat().used())
        val states = mutableListOf<Any>()
        model.state.observeForever { states += it }
        states.clear()
        model.loadData() // as the page does once a reward dialog closes
        settle { states.lastOrNull() is ErrorState }
        assertTrue(states.last() is ErrorState)
        assertNull(model.phraseData().value)

        // The page shares the activity's model; it writes the day's counts in a hidden colour and stops there.
        val page = ARouter.getInstance().build("/phrase/new").navigation(activity) as PhraseFragment
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
    }

    @Test
    fun aRightAnswerIsScoredSavedAndRewarded() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, PhraseFactory()).get(PhraseViewModel::class.java)
        settle { model.progressData().value != null }
        val hits = model.progressData().value!!.winStat().hits
        val wins = model.progressData().value!!.record.wins
        val idiom = StoreEntry(0L, "abcd", "a", "b", "c", "d", null)
        // The blank is at row 1, column 2 of the 4x4 grid (width = column, height = row).
        val grid = MutableList(16) { ConfigEntry(title = null) }.also { it[1 * 4 + 2] = ConfigEntry(title = "c", display = true) }
        model.phrases.value = ConfigBlock(2, 1, idiom, idiom, "c", grid, listOf(NamedFlag(label = "x"), NamedFlag(label = "c")))

        model.selectItem(activity, NamedFlag(label = "c"))
        settle { activity.supportFragmentManager.fragments.any { it is RewardDialogFragment } }

        assertEquals("c", model.itemChange().value!!.tag)
        assertEquals(hits + 1, model.progressData().value!!.winStat().hits)
        assertEquals(wins + 1, model.progressData().value!!.record.wins)
        assertEquals(hits + 1, PhraseLocalStoreImpl().loadStats().hits)
        val dialog = activity.supportFragmentManager.fragments.first { it is RewardDialogFragment }
        // its claim button reads the string that StringResources gives by number
        assertTrue(texts(dialog.requireView()).contains(activity.getString(R.string.libcommon_dialog_award_tx)))

        // the claim's ad fails here (no ad SDK): the button can be tapped again
        val claim = (dialog as RewardDialogFragment).getBinding().confirmBtn
        claim.performClick()
        settle { claim.isEnabled }
        assertTrue(claim.isEnabled)
    }

    @Test
    fun afterARotationTheRewardShowsOnTheNewPage() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val model = ViewModelProvider(page.get(), PhraseFactory()).get(PhraseViewModel::class.java)
        settle { model.progressData().value != null }
        model.refreshPhrase(page.get())
        settle { page.get().supportFragmentManager.fragments.any { it is RewardDialogFragment } }
        (page.get().supportFragmentManager.fragments.first { it is RewardDialogFragment } as RewardDialogFragment).dismissNow()

        page.recreate()
        val activity = page.get()
        assertEquals(model, ViewModelProvider(activity, PhraseFactory()).get(PhraseViewModel::class.java))
        model.refreshPhrase(activity)
        settle { activity.supportFragmentManager.fragments.any { it is RewardDialogFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is RewardDialogFragment })
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())
}
