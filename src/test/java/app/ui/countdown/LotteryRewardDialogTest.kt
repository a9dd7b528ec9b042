package app.ui.countdown

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.base4.BaseFragment
import app.game.scratch.module.databinding.ScratchFragmentBinding
import app.reader.pages.ReaderViewModel
import app.scratch.util.MirorioHomeFragment
import app.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Scratch-card reward dialog (LotteryRewardDialog, from MirorioHomeFragment.requestReward): a treasure-box prize shows its amount; its button closes it and the page sends the reward to the wallet. */
@RunWith(RobolectricTestRunner::class)
class LotteryRewardDialogTest {

    @Test
    fun aTreasureBoxShowsItsAmountAndItsButtonSendsTheRewardToTheWallet() {
        val activity = Launcher.open("/mirorio/pages/home") as FragmentActivity
        // the scratched card's prize is a treasure box, as turnPage gives it to the page's model
        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ReaderViewModel::class.java]
        (model.balanceData() as MutableLiveData<Float>).value = 8.5f
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<LotteryRewardDialog>().single()
        assertEquals("+8.5", dialog.getBinding().moneyText.text.toString())

        val page = activity.supportFragmentManager.fragments.single { it is MirorioHomeFragment }
        val binding = BaseFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(page) as ScratchFragmentBinding
        // the reward entry hides after each flight to the wallet
        binding.contentBinding.animView.visibility = View.INVISIBLE
        val views = binding.rootLayout.childCount
        dialog.getBinding().openButton.performClick()
        // the page hears the close at once (showRewardEntry): the reward entry shows and four coins set off for the wallet
        assertEquals(View.VISIBLE, binding.contentBinding.animView.visibility)
        assertEquals(views + 4, binding.rootLayout.childCount)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is LotteryRewardDialog })
    }
}
