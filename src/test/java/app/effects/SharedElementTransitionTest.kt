package app.effects

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.reader.pages.ReaderViewModel
import app.scratch.util.MirorioHomeFragment
import app.start.Launcher
import app.ui.countdown.RewardDialogFragment
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The scratch card's reward entry (SharedElementTransition.animateBatch from MirorioHomeFragment): once a reward dialog closes, four copies of the reward icon fly to the wallet, then the icon hides. */
@RunWith(RobolectricTestRunner::class)
class SharedElementTransitionTest {

    @Test
    fun closingTheGoldRewardDialogFliesTheRewardIconToTheWallet() {
        val activity = Launcher.open("/mirorio/pages/home") as FragmentActivity
        val root = activity.supportFragmentManager.fragments.first { it is MirorioHomeFragment }.requireView() as ViewGroup
        val icon = activity.findViewById<View>(R.id.scratchAnimIv)
        val views = root.childCount

        // After a rewarded ad the page hands its amount to the model, which shows it as a gold reward.
        ViewModelProvider(activity).get(ReaderViewModel::class.java).applyMargin(0.5f)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.first { it is RewardDialogFragment } as RewardDialogFragment
        dialog.getBinding().closeIv.performClick()

        assertEquals(views + 4, root.childCount)
        assertEquals(View.VISIBLE, icon.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(views, root.childCount)
        assertEquals(View.INVISIBLE, icon.visibility)
    }
}
