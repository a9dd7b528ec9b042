package app.scratch.util

import android.view.View
import app.effects.AdCommand
import app.effects.AdCommandSender
import app.reader.pages.ReaderViewModel
import app.start.Launcher
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Scratch card (/mirorio/pages/home): the page opens and lifts the ad loading cover; each scratched card turns the design and gives one prize. */
@RunWith(RobolectricTestRunner::class)
class MirorioHomeFragmentTest {

    @Test
    fun thePageOpensAndHidesTheAdLoading() {
        val activity = Launcher.open("/mirorio/pages/home")

        assertNotNull(activity.findViewById(R.id.scratchOnBtn))
        assertNotNull(activity.findViewById(R.id.scratchAutoSwitch))
        assertEquals(AdCommand.HIDE_LOADING, AdCommandSender.commands.value)
    }

    @Test
    fun eachScratchedCardTurnsTheDesignAndGivesOnePrize() {
        val model = ReaderViewModel()
        var prizes = 0
        model.balanceData().observeForever { prizes++ }
        model.progressData().observeForever { prizes++ }
        model.walletBalanceData().observeForever { prizes++ }
        val button = View(RuntimeEnvironment.getApplication())

        val designs = (1..5).map {
            model.turnPage(button)
            assertEquals(it, prizes)
            model.scratchCardType()
        }

        assertEquals(listOf(1, 2, 3, 4, 0), designs)
    }
}
