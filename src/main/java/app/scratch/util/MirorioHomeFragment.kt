/*
 * Runs a scratch-card screen. A throttled button loads a Lottie composition, picks an image folder
 * by card type and plays it. When the animation ends, the button is re-enabled and the view model
 * advances with turnPage. LiveData streams from the view model then open dialogs, and their
 * callbacks fly a reward entry to the toolbar wallet and call loadBanner, which animates the
 * wallet figure from the last target to the current gold amount. With the auto-play switch on,
 * those callbacks click the button again, so rounds chain on their own.
 */
package app.scratch.util

import android.animation.Animator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import animation.animators.AnimationDriver
import animation.animators.AnimationDriverFactory
import animation.animators.DriverType
import animation.animators.AnimationEvent as AnimationUpdate
import app.ads.callback.AdLoader
import app.core.ui.view.page.dialog.model.DialogAction
import app.base4.BaseFragment
import app.base4.BaseViewModel
import app.binding.resources.R
import app.game.scratch.module.databinding.ScratchFragmentBinding
import app.common.lottie.LottieCompositionObservable
import app.common.lottie.LottieRequest
import app.core.util.AppContext
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.effects.AdCommand
import app.effects.AdCommandSender
import app.effects.AnimationOverlay
import app.effects.BannerLoader
import app.effects.SharedElementTransition
import app.effects.SharedElementTransition.TransitionListener
import app.feature.flags.FeatureFlags.NetworkStatus
import app.ui.helper.animateWithDefaults as animate
import app.reader.pages.ReaderViewModel
import app.settings.CommandDispatcher
import app.ui.countdown.RedPacketDialog as BalanceReachedDialog
import app.ui.countdown.RewardDialogFragment as BonusUnlockedDialog
import app.ui.countdown.CountdownDialogFragment as LotteryNotEligibleDialog
import app.ui.countdown.LotteryRewardDialog
import app.ui.countdown.NetworkRetry
import app.ui.helper.ViewAnimator
import com.game.core.common.data.gold.GoldManager as WalletRepository
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.dip

@Route(path = "/mirorio/pages/home")
class MirorioHomeFragment : BaseFragment<ScratchFragmentBinding>() {
    /**
     * Mirrors the toolbar switch; read when a transition or dialog finishes to decide whether to
     * start another round by clicking the button.
     */
    private var autoPlayEnabled = false
    /**
     * Last target given to animateBalance, used as the next start value so the wallet count
     * continues from where it stopped; starts at 0f, so the first animation counts up from zero.
     */
    private var currentProgress = 0f
    /**
     * Value-animator driver built in rewardDialogRegistry; while it is null, animateBalance only
     * records the target and animates nothing.
     */
    private var rewardDialog: AnimationDriver? = null


    /**
     * Overlay attached to the button once, after its first layout, in setupRewardButton.
     */
    private val sharedState: AnimationOverlay by lazy {
        AnimationOverlay() // 明确使用不带参数的构造函数
    }

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance;
     * NewInstanceFactory needs a no-argument constructor.
     */
    private val mainViewModel: ReaderViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(ReaderViewModel::class.java)
    }

    /**
     * Shows dialogs and runs the given callback when they finish.
     */
    private val homeViewModel: NetworkRetry by lazy {
        NetworkRetry(this)
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ScratchFragmentBinding {
        return ScratchFragmentBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first.
        AdCommandSender.send(AdCommand.HIDE_LOADING)
    }
    /**
     * Order matters here: rewardDialogRegistry must run before loadBanner at the end, or the first
     * balance animation finds no driver.
     */
    override fun observeState() {
        CommandDispatcher.reportPageShown()
        binding.contentBinding.viewModel = mainViewModel
        mainViewModel.pageList.observe(this) { ticker ->
            binding.contentBinding.marqueeView.startWithList(ticker)
        }
        // Values are ignored; the observer only gives this LiveData an active observer for the
        // fragment's lifecycle.
        mainViewModel.rewardEnabledData.observe(this, NoOpBooleanObserver)
        // Each margin emission loads an ad; the margin is applied only on REWARD, ERROR shows a
        // message, and other actions are ignored.
        mainViewModel.marginLiveData.observe(this) { margin ->
            AdLoader.loadAd(StringDecoder.decode(byteArrayOf(), 208), childFragmentManager) { event: DialogAction ->
                when (event) {
                    DialogAction.ERROR -> {
                        ViewAnimator.showMessage(getString(R.string.get_award_err))
                    }
                    DialogAction.REWARD -> {
                        mainViewModel.applyMargin(margin)
                    }
                    else -> {}
                }
            }
        }

        // A new wallet balance opens the scratch dialog chain, which can end in the
        // balance-reached dialog.
        mainViewModel.walletBalanceData().observe(this) {
            showScratchDialog(it)
        }

        mainViewModel.progressData().observe(this) {
            showBonusDialog(it)
        }

        mainViewModel.balanceData().observe(this) {
            requestReward(it)
        }

        binding.contentBinding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            autoPlayEnabled = isChecked
        }

        rewardDialogRegistry()

        // The listener locks the button during play and resets the view afterwards.
        binding.contentBinding.lottieView.addAnimatorListener(scratchAnimatorListener)

        // 1秒内只响应一次点击
        binding.contentBinding.onButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribeBy(onNext = {
            if (!hasNetwork()) {
                // Offline clicks stop here with a toast, before any composition is requested.
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
                return@subscribeBy
            }

            LottieCompositionObservable(
                LottieRequest(
                    StringDecryptor.decode(byteArrayOf(), 47),
                    StringDecoder.decode(byteArrayOf(), 104)
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { composition ->
                    CommandDispatcher.reportScratchStarted()
                    LottieCompositionFactory.clearCache(requireContext())
                    // 根据卡片类型选择图片资源目录
                    when (mainViewModel.scratchCardType()) {
                        // Card types 0 to 4 each choose a folder; any other value keeps whatever
                        // folder was set before.
                        0 -> binding.contentBinding.lottieView.setImageAssetsFolder(StringDecryptor.decode(byteArrayOf(), 8))
                        1 -> binding.contentBinding.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 162))
                        2 -> binding.contentBinding.lottieView.setImageAssetsFolder(StringDecryptor.decode(byteArrayOf(), 83))
                        3 -> binding.contentBinding.lottieView.setImageAssetsFolder(StringDecryptor.decode(byteArrayOf(), 157))
                        4 -> binding.contentBinding.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 106))
                    }
                    binding.contentBinding.lottieView.setComposition(composition)
                    binding.contentBinding.lottieView.playAnimation()
                })
        })

// 设置返回按钮监听器
        binding.toolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            // Finishes the activity, then sends a local broadcast with a decoded action.
            override fun onWalletClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(AppContext.get())
                    .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 202)))
            }

            override fun onBackClick() {
                requireActivity().finish()
            }
        })

        // Places the button overlay after layout and starts the button's own animation.
        setupRewardButton()//初始化奖励入口
        loadBanner()
    }

    /**
     * Shows animView if hidden and runs a batch transition from it to the toolbar wallet view; at
     * the end animView is hidden again and, with auto-play on, the next round starts.
     */
    private fun showRewardEntry() {
        ///显示奖励入口
        if (binding.contentBinding.animView.visibility != View.VISIBLE) {
            binding.contentBinding.animView.visibility = View.VISIBLE
        }
        SharedElementTransition.animateBatch(
            binding.rootLayout,
            binding.contentBinding.animView,
            binding.toolbar.getUserWalletView(),
            4,
            object : TransitionListener {
                override fun onAnimationEnd(animation: Animator) {
                    binding.contentBinding.animView.visibility = View.INVISIBLE
                    if (autoPlayEnabled) {
                        binding.contentBinding.onButton.performClick()
                    }
                }

                // Per-frame progress is not used.
                override fun update(progress: Float) {

                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
    }

    /**
     * Checked before each scratch attempt.
     */
    fun hasNetwork(): Boolean {
        return NetworkStatus.isOnline()
    }

    /**
     * The base class works against the shared activity-scoped view model.
     */
    override fun getStateHolder(): BaseViewModel =
        mainViewModel


    /**
     * Shows the bonus dialog; when it finishes, the reward entry flies to the wallet and the
     * balance is animated.
     */
    private fun showBonusDialog(currentProgress: Float) {
        homeViewModel.showDialog(
            BonusUnlockedDialog.newInstance(currentProgress),
            parentFragmentManager,
            StringDecryptor.decode(byteArrayOf(), 11)
        ) {
            showRewardEntry()
            loadBanner()
        }
    }

    /**
     * Same completion path as showBonusDialog, with the lottery reward dialog.
     */
    private fun requestReward(currentBalance: Float) {
        homeViewModel.showDialog(
            LotteryRewardDialog.newInstance(currentBalance), parentFragmentManager,
            StringDecryptor.decode(byteArrayOf(), 115)
        ) {
            showRewardEntry()
            loadBanner()
        }
    }

    /**
     * Records the target before starting, so the next call starts from `to` even if the driver is
     * missing; each run lasts 1000 ms.
     */
    fun animateBalance(from: Float, to: Float) {
        currentProgress = to
        rewardDialog?.startWithView(binding.contentBinding.animView, 1000L, from, to)
    }

    /**
     * First shows the not-eligible dialog created with 5; a callback value of -1 opens the
     * balance-reached dialog, while any other value skips straight to auto-play and the balance
     * update.
     */
    private fun showScratchDialog(currentBalance: Float) {
        homeViewModel.showDialog(
            LotteryNotEligibleDialog.newInstance(5),
            parentFragmentManager,
            StringDecryptor.decode(byteArrayOf(), 154)
        ) { isToPayouts ->

            if (isToPayouts == -1) {
                homeViewModel.showDialog(
                    BalanceReachedDialog.newInstance(currentBalance),
                    parentFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 220)
                ) {
                    showRewardEntry()
                    loadBanner()
                }
            } else {
                //自动刮奖
                if (autoPlayEnabled) {
                    binding.contentBinding.onButton.performClick()
                }
                loadBanner()
            }
        }
    }

    /**
     * Example: currentProgress 0f and gold 12.5 animates 0 to 12.5 and stores 12.5, so the next
     * call starts at 12.5.
     */
    private fun loadBanner() {
        animateBalance(currentProgress, WalletRepository.getInstance().getGold())
        BannerLoader.load(requireContext())
    }

    /**
     * Also reused on every replay because it stays attached to the Lottie view.
     */
    private val scratchAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Disabling the button keeps a click from restarting the composition mid-play; the
            // one-second throttle alone does not cover a longer animation.
            binding.contentBinding.onButton.isEnabled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            binding.contentBinding.onButton.isEnabled = true
            // The turn is reported only after a full play, since a cancel does not reach
            // onAnimationEnd's logic here.
            mainViewModel.turnPage(binding.contentBinding.onButton)
            // Reset to frame 0 so the next playAnimation starts from the beginning.
            binding.contentBinding.lottieView.cancelAnimation()
            binding.contentBinding.lottieView.progress = 0f
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
    private fun setupRewardButton() {

        binding.contentBinding.onButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removed on the first call, so the overlay is added once, when the button's width
                // is known.
                v.removeOnLayoutChangeListener(this)

                val centerX = binding.contentBinding.onButton.width / 2
                // Example: width 200 px and density 2 gives center 100 minus 80, an offset of 20
                // px.
                val initialOffsetX = centerX - requireActivity().dip(40)
                val initialOffsetY = requireActivity().dip(10)
                sharedState.addOverlay(
                    binding.contentBinding.rootLayout,
                    binding.contentBinding.onButton,
                    initialOffsetX,
                    initialOffsetY
                )
            }
        })

        // Runs the shared animation helper on the button, tied to this fragment.
        binding.contentBinding.onButton.animate(this)
    }

    /**
     * Builds the balance driver; its update events are observed with this fragment's lifecycle and
     * written to the toolbar wallet.
     */
    private fun rewardDialogRegistry() {
        rewardDialog = AnimationDriverFactory().create(
            this,
            DriverType.VALUE_ANIMATOR
        ) { events: LiveData<AnimationUpdate> ->
            events.observe(this) { o ->

                if (o.isUpdate) {// 尝试转换String为Float，并设置余额
                    // A null or non-numeric name becomes 0f, so a bad event shows a zero balance
                    // rather than throwing.
                    val balance = o.name
                        ?.toFloatOrNull() ?: 0f  // 默认为0f
                    binding.toolbar.setWalletBalance(balance)
                }
            }
        }
    }
}
