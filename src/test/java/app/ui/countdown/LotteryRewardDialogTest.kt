package app.ui.countdown

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.reader.pages.ReaderViewModel
import app.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Scratch-card reward dialog (LotteryRewardDialog, from MirorioHomeFragment.requestReward): a treasure-box prize shows its amount, and its button closes it. */
@RunWith(RobolectricTestRunner::class)
class LotteryRewardDialogTest {

    @Test
    fun aTreasureBoxShowsItsAmountAndItsButtonClosesIt() {
        val activity = Launcher.open("/mirorio/pages/home") as FragmentActivity
        // the scratched card's prize is a treasure box, as turnPage gives it to the page's model
        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ReaderViewModel::class.java]
        (model.balanceData() as MutableLiveData<Float>).value = 8.5f
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<LotteryRewardDialog>().single()
        assertEquals("+8.5", dialog.getBinding().moneyText.text.toString())

        dialog.getBinding().openButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is LotteryRewardDialog })
    }
}
