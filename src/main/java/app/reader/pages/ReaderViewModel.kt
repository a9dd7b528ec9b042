package app.reader.pages

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base4.BaseViewModel
import app.lottery.mapping.feature.range.repository.RangeRepository
import com.game.core.common.data.gold.GoldManager

/**
 * The scratch-card page's model, with what its bindings read (ScratchAwardBinding,
 * ScratchContentBinding): the award message shown as the title and the loading state of the
 * award; and what MirorioHomeFragment observes and calls.
 *
 * Each scratched card turns the page ([turnPage]) and draws the card's prize the way the lucky
 * wheel draws a spin's (RangeRepository: 15 red packet, 25 gold, 60 treasure box), and each prize
 * reaches the page as the lucky wheel's does (LotteryDialFragment.showAwardDialog): the treasure
 * box through [balanceData], the gold reward through [progressData], the red packet through
 * [walletBalanceData], each with the wallet's money.
 */
class ReaderViewModel : BaseViewModel() {

    val message = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()

    /** The winners the marquee scrolls. */
    val pageList = MutableLiveData<List<CharSequence>>()

    /** Whether the reward entry is on. */
    val rewardEnabledData = MutableLiveData<Boolean>()

    /** An extra amount offered for a rewarded ad; the page hands it back to [applyMargin] after the ad. */
    val marginLiveData = MutableLiveData<Float>()

    private val redPacket = MutableLiveData<Float>()
    private val goldReward = MutableLiveData<Float>()
    private val treasureBox = MutableLiveData<Float>()
    private var page = 0

    fun walletBalanceData(): LiveData<Float> = redPacket

    fun progressData(): LiveData<Float> = goldReward

    fun balanceData(): LiveData<Float> = treasureBox

    /** Which of the five card designs the next card shows: they take turns, page by page. */
    fun scratchCardType(): Int = page % CARD_TYPES

    /** After the ad: the amount offered is shown as a gold reward. */
    fun applyMargin(margin: Float) {
        goldReward.value = margin
    }

    /** The card under [view] is scratched: the next page, and its prize. */
    @Suppress("UNUSED_PARAMETER")
    fun turnPage(view: View) {
        page++
        val money = GoldManager.getInstance().getMoney()
        when (RangeRepository().buildWeightedBuckets().value) {
            60 -> treasureBox.value = money
            15 -> redPacket.value = money
            25 -> goldReward.value = money
        }
    }

    private companion object {
        const val CARD_TYPES = 5
    }
}
