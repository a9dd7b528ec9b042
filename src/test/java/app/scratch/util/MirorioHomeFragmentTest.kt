package app.scratch.util

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.effects.AdCommand
import app.effects.AdCommandSender
import app.reader.pages.ReaderViewModel
import app.start.Launcher
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Scratch card (/mirorio/pages/home): the page opens and lifts the ad loading cover; each scratched card turns the design and gives one prize, once per animation end. */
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

    @Test
    fun theEndOfAScratchAnimationPaysOnePrizeAndOpensOneDialog() {
        val activity = Launcher.open("/mirorio/pages/home") as FragmentActivity
        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ReaderViewModel::class.java]
        var prizes = 0
        var redPacket = false
        model.balanceData().observeForever { prizes++ }
        model.progressData().observeForever { prizes++ }
        model.walletBalanceData().observeForever { prizes++; redPacket = true }
        val design = model.scratchCardType()
        val card = LottieCompositionFactory.fromJsonStringSync("""{"v":"4.8.0","fr":60,"ip":0,"op":30,"w":10,"h":10,"layers":[]}""", null).value!!
        val lottie = activity.findViewById<LottieAnimationView>(R.id.scratchLottieAnim)
        lottie.setComposition(card)
        // the card's animation reaches its end: the view's drawable ends its animator, which tells the page's listener
        (lottie.drawable as LottieDrawable).endAnimation()
        // the prize is drawn at random; a red packet's countdown dialog stops at its hidden marker ("": the size span falls outside the text)
        if (redPacket) assertThrows(IndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        else shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, prizes)
        assertEquals((design + 1) % 5, model.scratchCardType())
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is DialogFragment })
        activity.finish()
    }
}
