/*
 * Runs a lottery wheel page. A start tap asks the shared view model to draw, the drawn result
 * turns the pointer image, and when the spin ends the matching reward dialog opens, which flies
 * coins to the wallet and animates the gold counter. Fragment fields link these steps:
 * pickerAwards carries the result from the result observer to the spin-end handler, currentAngle
 * carries the pointer's resting angle between spins, and lastGold carries the last shown balance
 * between gold animations. With auto lottery switched on, the end of a reward flow clicks the
 * start button again, so draws chain without a tap. A grid of red packets from the same view model
 * opens its own countdown reward flow.
 */
package app.lottery.mapping

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.view.page.dialog.model.DialogAction
import com.alibaba.android.arouter.facade.annotation.Route
import app.ads.callback.AdLoader
import app.base4.BaseFragment
import app.base4.BaseViewModel
import com.game.core.common.data.gold.GoldManager
import com.game.core.common.dialog.DialogHelper
import app.ui.countdown.RedPacketDialog as DoubleRewardDialog
import app.ui.countdown.RewardDialogFragment as GoldRewardDialog
import app.ui.countdown.CountdownDialogFragment
import app.ui.countdown.LotteryRewardDialog as TreasureBoxDialog
import app.core.util.ConnectivityChecker
import com.game.core.common.track.event.TrackEvents
import com.game.core.common.util.GoldSoundPlayer
import com.game.core.common.util.PageManager
import com.game.core.common.util.PageType
import app.effects.ViewLogger as ToastUtils
import animation.animators.AnimationDriver
import animation.animators.AnimationDriverFactory
import animation.animators.DriverType
import app.effects.FlyAnimator as FlyCoinHelper
import app.effects.SharedElementTransition.TransitionListener as FlyCoinListener
import com.game.core.lottery.R
import app.lottery.databinding.LotteryFragmentBinding
import app.lottery.award.adapter.LotteryAwardAdapter
import app.lottery.mapping.feature.range.model.RangeConfig.Bucket as RedPacketItem
import app.lottery.mapping.feature.range.viewmodel.AdCacheBase as LotteryViewModel
import com.jakewharton.rxbinding4.view.clicks
import api.WeightedPicker.WeightedItem as ResultEvent
import app.crypto.strings.StringDecoder
import app.crypto.strings.TextDecoder
import app.logging.Logger
import app.core.util.AppContext
import app.effects.ViewLogger as ToastHelper
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * Registered for ARouter navigation under the dial path.
 */
@Route(path = "/lottery/dial")
class LotteryDialFragment :
    BaseFragment<LotteryFragmentBinding>() {
    /**
     * Latest draw result from lotteryResult, read only when the spin animation ends so the dialog
     * matches the spin that just finished.
     */
    private var pickerAwards: ResultEvent<Int>? = null
    /**
     * Drives the pointer spin; its start and end events count spins and trigger the award flow.
     * Set in initView and cleared in onDestroyView, so calls through it do nothing outside that
     * span.
     */
    private var rotateAnimator: AnimationDriver? = null
    /**
     * Balance last passed to animateGold, used as the start value of the next gold count-up.
     */
    private var lastGold = 0f
    /**
     * Spins since the last ad dialog; raised when a spin starts and reset to 0 when the fifth one
     * ends.
     */
    private var spinCount = 0
    private var adapter: LotteryAwardAdapter? = null
    private var goldAnimator: AnimationDriver? = null
    /**
     * After each spin it holds the target angle modulo 360 (1755 becomes 315), so the next spin
     * starts where the pointer stopped.
     */
    private var currentAngle = 0f //当前转动的角度
    /**
     * Entries the red packet click handler indexes into; replaced by both the autoLotteryInfo and
     * redPacketList observers.
     */
    private var prizeList: List<RedPacketItem> = ArrayList()

    private val diaLog by lazy { DialogHelper(this) }

    /**
     * Scoped to the activity with a plain factory, so every request for this class within one
     * activity gets the same instance.
     */
    private val viewModel: LotteryViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(LotteryViewModel::class.java)
    }

    private val awardInfoSource: Logger
        get() = Logger.tag(LotteryDialFragment::class.java.simpleName)

    /**
     * The angles go to the driver as animation values for a fixed 2000 ms run; with no driver set,
     * nothing happens.
     */
    private fun animateFlash(view: View, vararg atAngle: Float) {
        rotateAnimator?.startWithView(
            view,
            2000L,
            *atAngle
        )
    }

    private fun setupRecycler(list: List<RedPacketItem>) {
        val columnCount = 3
        adapter = LotteryAwardAdapter(list)

        // With horizontal orientation the span count of 3 is the number of rows, so items fill
        // columns of three from left to right.
        val layoutManager = GridLayoutManager(requireContext(), columnCount, RecyclerView.HORIZONTAL, false)

        getBinding().lotteryContent.redPacketRecycler.apply {
            this.layoutManager = layoutManager
            adapter = this@LotteryDialFragment.adapter
        }

        // Only the small red packet button reacts; positions 0 to 2 each send their own tracking
        // event, other positions send none.
        adapter?.setOnItemChildClickListener { quickAdapter, view, i ->
            if (view.id == R.id.lottery_small_red_packet_btn) {
                when (i) {
                    0 -> TrackEvents.redPacketFirstClick()
                    1 -> TrackEvents.redPacketSecondClick()
                    2 -> TrackEvents.redPacketThirdClick()
                }
                // The entry is marked inactive both in the shown list and in the view model's
                // stored auto-lottery entries, and the stored copy is saved so the opened packet
                // stays used.
                prizeList[i].active = false
                quickAdapter.notifyItemChanged(i)
                // The countdown dialog gets the entry's minValue as its count, and the current
                // money is kept for the follow-up double reward dialog.
                showRedPacketDialog(prizeList[i].minValue, GoldManager.getInstance().getMoney())

                viewModel.autoLotteryInfo().value?.entries?.let { it[i].active = false }
                viewModel.saveAutoLotteryInfo()
            }
        }
    }

    override fun getStateHolder(): BaseViewModel = viewModel

    private fun getBinding(): LotteryFragmentBinding = binding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LotteryFragmentBinding {
        return LotteryFragmentBinding.inflate(
            inflater, container,
            false
        )
    }

    private fun isNetworkConnected(): Boolean = ConnectivityChecker.isConnected()

    // 根据抽中的奖励类型把指针转到对应位置
    private fun rotatePointer(type: Int, view: View) {
        // Each reward type maps to four full turns plus a resting angle: 15 stops at 1755 = 4 ×
        // 360 + 315, 25 at 1620 = 1440 + 180, 60 at 1710 = 1440 + 270. Any other type starts no
        // spin, so no spin-end event and no award dialog follow.
        when (type) {
            15 -> {
                awardInfoSource.d(StringDecoder.decode(byteArrayOf(), 23))
                animateFlash(view, currentAngle, 1755f)
                // Stores the resting angle rather than 1755, so the next spin's start value stays
                // below one turn.
                currentAngle = 315f
            }

            25 -> {
                awardInfoSource.d(TextDecoder.decode(byteArrayOf(), 63))
                animateFlash(view, currentAngle, 1620f)
                currentAngle = 180f
            }

            60 -> {
                awardInfoSource.d(TextDecoder.decode(byteArrayOf(), 159))
                animateFlash(view, currentAngle, 1710f)
                currentAngle = 270f
            }
        }
    }

    override fun onFirstResume() {
        TrackEvents.lotteryPageShow()
        // The view model is bound to the layout once, on the first resume.
        getBinding().setVm(
            viewModel
        )
    }

    override fun initView() {
        super.initView()
        // Data and the banner ad are requested before the observers below are attached.
        viewModel.loadData()
        loadAd()

        rotateAnimator = AnimationDriverFactory().create(this, DriverType.OBJECT_ANIMATOR) { anim ->
            anim.observe(this) { event ->
                if (event.isStart) {
                    awardInfoSource.d(TextDecoder.decode(byteArrayOf(), 198))
                    // Counted at start, so the check at the end already includes the spin that
                    // just finished.
                    spinCount += 1
                } else if (event.isEnd) {
                    awardInfoSource.d(StringDecoder.decode(byteArrayOf(), 105))
                    // 每转5次先弹出广告弹窗
                    if (spinCount == 5) {
                        spinCount = 0
                        // On the fifth spin the award dialog appears only if the ad reports
                        // REWARD; CONFIRM opens the next page and FAILED shows an error message
                        // instead.
                        showAdDialog { action ->
                            when (action) {
                                DialogAction.CONFIRM -> PageManager.openNextPage()
                                DialogAction.REWARD -> pickerAwards?.let {
                                    showAwardDialog(it.value, GoldManager.getInstance().getMoney())
                                }

                                DialogAction.FAILED -> ToastUtils.logMessage(getString(R.string.get_award_err))
                                else -> {}
                            }
                        }
                    } else {
                        pickerAwards?.let {
                            showAwardDialog(it.value, GoldManager.getInstance().getMoney())
                        }
                    }
                }
            }
        }

        // Counts the wallet balance up: each update's name is parsed as the current value, and
        // text that is not a number shows as 0.
        goldAnimator = AnimationDriverFactory().create(this, DriverType.VALUE_ANIMATOR) { anim ->
            anim.observe(this) { flashAnim ->
                if (flashAnim.isUpdate) {
                    getBinding().walletView.setUserGold(
                        flashAnim.name?.toFloatOrNull() ?: 0f
                    )
                }
            }
        }

        // Tapping the wallet only sends a local broadcast with a fixed action.
        getBinding().walletView.setOnClickListener {
            LocalBroadcastManager.getInstance(AppContext.getContext())
                .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 213)))
        }

        // Each emission rebuilds the adapter with a fresh grid, replaces prizeList, and updates
        // the remaining count and the switch state.
        viewModel.autoLotteryInfo().observe(this) { autoModel ->
            getBinding().lotteryContent.residueDegreeView.autoNum = autoModel.retryCount
            getBinding().lotteryContent.residueDegreeView.autoLottery = autoModel.autoLottery
            prizeList = autoModel.entries
            setupRecycler(autoModel.entries)
        }

        viewModel.autoNum().observe(this) { auto ->
            getBinding().lotteryContent.residueDegreeView.autoNum = auto
        }

        // Swaps prizeList and redraws the current adapter without rebuilding it; before the first
        // autoLotteryInfo emission there is no adapter to refresh.
        viewModel.redPacketList().observe(this) { list ->
            prizeList = list
            adapter?.notifyDataSetChanged()
        }

        // The result is stored before rotating, so pickerAwards is set by the time the spin-end
        // handler reads it.
        viewModel.lotteryResult().observe(this) { event ->
            awardInfoSource.d(StringDecoder.decode(byteArrayOf(), 107) + event.value)
            pickerAwards = event
            rotatePointer(event.value, getBinding().lotteryContent.pointerImage)
        }

        // The switch writes straight into the stored auto-lottery info and saves it; isAutoLottery
        // reads this value later.
        getBinding().lotteryContent.residueDegreeView.setSwitchListener { _, isChecked ->
            viewModel.autoLotteryInfo().value?.autoLottery = isChecked
            viewModel.saveAutoLotteryInfo()
        }

        // throttleFirst lets one click per second through, which also limits the automatic
        // performClick calls of auto lottery. Offline taps only show a message and draw nothing.
        getBinding().lotteryContent.startButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = onNext@{
                if (!isNetworkConnected()) {
                    ToastHelper.logMessage(getString(R.string.network_cnn_err))
                    return@onNext
                }
                if (getBinding().lotteryContent.guideView.isVisible) getBinding().lotteryContent.guideView.visibility =
                    View.GONE
                viewModel.startLottery()
            })

        // Any gold change reruns updateGold, so the counter animates from lastGold to the new
        // balance and the coin sound plays.
        GoldManager.getInstance().goldChanged()
            .observe(this) { updateGold() }
    }

    /**
     * On close, coins fly to the wallet and the balance animates; the end of the flight may start
     * the next auto draw.
     */
    private fun showTreasureBoxDialog(gold: Float) {
        diaLog.show(
            TreasureBoxDialog.newInstance(gold),
            parentFragmentManager,
            TextDecoder.decode(byteArrayOf(), 154)
        ) {
            showGoldFlyAnimation()
            updateGold()
        }
    }

    /**
     * Countdown first. RESULT_OK leads to the double reward dialog and the coin flow; any other
     * result skips it, starts the next auto draw if enabled, and refreshes gold.
     */
    private fun showRedPacketDialog(count: Int, gold: Float) {
        diaLog.show(
            CountdownDialogFragment.newInstance(count),
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 98)
        ) { result ->
            when (result) {
                Activity.RESULT_OK -> {
                    diaLog.show(
                        DoubleRewardDialog.newInstance(gold),
                        parentFragmentManager,
                        TextDecoder.decode(byteArrayOf(), 113)
                    ) {
                        showGoldFlyAnimation()
                        updateGold()
                    }
                }

                else -> {
                    if (isAutoLottery()) getBinding().lotteryContent.startButton.performClick()
                    updateGold()
                }
            }
        }
    }

    private fun showGoldRewardDialog(gold: Float) {
        diaLog.show(
            GoldRewardDialog.newInstance(gold),
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 23)
        ) {
            showGoldFlyAnimation()
            updateGold()
        }
    }

    /**
     * The result of the async ad load is passed unchanged to onResult.
     */
    private fun showAdDialog(onResult: (DialogAction) -> Unit) {
        AdLoader.loadAdAsync(
            StringDecoder.decode(byteArrayOf(), 124),
            childFragmentManager
        ) { action ->
            onResult(action)
        }
    }

    /**
     * Animator references are dropped with the view, so later calls through them do nothing, and
     * the coin sound player is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        goldAnimator = null
        rotateAnimator = null
        GoldSoundPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        PageManager.setCurrentPage(PageType.LOTTERY)
    }

    /**
     * Reads getGold here, while the award dialogs receive getMoney; the counter always starts from
     * the value shown last.
     */
    private fun updateGold() {
        animateGold(lastGold, GoldManager.getInstance().getGold())
        GoldSoundPlayer.play(requireContext())
    }

    /**
     * goldImage is shown for a flight of 4 coins from it to the wallet icon and hidden again at
     * the end, which also starts the next auto draw when enabled.
     */
    private fun showGoldFlyAnimation() {
        if (!getBinding().goldImage.isVisible) {
            getBinding().goldImage.visibility = View.VISIBLE
        }
        FlyCoinHelper.flyBatch(
            getBinding().rootLayout,
            getBinding().goldImage,
            getBinding().walletView.getIconView(),
            4,
            object : FlyCoinListener {
                override fun onAnimationEnd(animator: Animator) {
                    getBinding().goldImage.visibility = View.INVISIBLE
                    if (isAutoLottery()) getBinding().lotteryContent.startButton.performClick()
                }

                override fun onAnimationStart(animator: Animator) {}

                override fun update(progress: Float) {}
            }
        )
    }

    /**
     * Loads the banner ad into adContainer; closing the ad triggers nothing here.
     */
    private fun loadAd() {
        AdLoader.loadAd(
            StringDecoder.decode(byteArrayOf(), 67),
            getBinding().lotteryContent.adContainer,
            this,
            onAdClosedCallback = {}
        )
    }

    private fun animateGold(from: Float, to: Float) {
        // Set before starting, so the next call starts from this target even if this run is cut
        // short. Example: lastGold 100 and target 150 animate 100 to 150 over 1000 ms, leaving
        // lastGold at 150.
        lastGold = to
        goldAnimator?.startWithView(
            getBinding().goldImage,
            1000L,
            from,
            to
        )
    }

    /**
     * 根据奖励类型弹出对应的奖励弹窗
     */
    private fun showAwardDialog(
        type: Int?,
        gold: Float,
        count: Int = 5
    ) {
        // Type 15 passes count, 5 by default, to the countdown dialog; null or any other type
        // shows nothing.
        when (type) {
            60 -> showTreasureBoxDialog(gold)
            15 -> showRedPacketDialog(count, gold)
            25 -> showGoldRewardDialog(gold)
        }
    }

    /**
     * Reads the stored switch state and expects autoLotteryInfo to have emitted a value.
     */
    private fun isAutoLottery(): Boolean {
        return viewModel.autoLotteryInfo().value?.autoLottery!!
    }

    companion object
}
