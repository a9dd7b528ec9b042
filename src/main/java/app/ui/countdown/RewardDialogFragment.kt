package app.ui.countdown

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.helper.Dimens
import app.ui.helper.ViewAnimator
import app.lottery.provider.StringResources
import app.ads.callback.AdLoader
import app.ui.tab.HomeTabBinder
import app.core.ui.view.page.dialog.model.DialogAction
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.effects.ActionDispatcher
import app.effects.AnimationOverlay
import app.effects.ScreenState
import app.effects.TextPrefixer
import app.effects.ViewLogger
import app.progress.control.RangeController
import app.settings.CommandDispatcher
import app.ui.dialog.binding.SuccessDialogBinding
import org.jetbrains.anko.dip
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.setViewTreeLifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * 功能：弹出奖励结果界面，支持自动倒计时、广告加载、金币展示、错误提示以及动画与统计事件记录
 */
class RewardDialogFragment : BaseDialogFragment<SuccessDialogBinding>() {

//region ====================初始化参数与依赖====================
    /**
     * - 提供创建弹窗实例的入口
     * - 类加载时执行一次两个字符串解码器
     */
    companion object {

        init {
            // 类加载时各调用一次两个解码器，结果不使用
            StringDecoder.decodeString(byteArrayOf(), 77)
            StringDecryptor.decryptString(byteArrayOf(), 72)
        }

        /**
         * 创建弹窗实例并写入奖励金币参数
         *
         * 参数：
         *      - goldAmount：本次奖励金币数量
         * 返回：奖励弹窗实例
         *
         * 内部流程：
         * 1. 将奖励金币写入 Bundle.
         * 2. 构造成功奖励弹窗实例.
         */
        fun newInstance(goldAmount: Float): RewardDialogFragment {
            val bundle = Bundle()
            // The float is read back in onActivityCreated, where a missing bundle or a missing
            // value under the key it computes falls back to 0F.
            bundle.putFloat(StringDecryptor.decryptString(byteArrayOf(), 181), goldAmount)

            // Attaching the bundle as arguments before returning lets the framework keep the value
            // when it re-creates the fragment.
            return RewardDialogFragment().apply {
                arguments = bundle
            }
        }

        /** [newInstance] under the name the idiom game's PromptController uses. */
        fun create(goldAmount: Float): RewardDialogFragment = newInstance(goldAmount)
    }

    /**
     * - 保存当前倍率
     * - 用于提示文案和倍数金币计算
     */
    private var multiplier = 1

    /**
     * - 保存奖励金币数量
     * - 用于奖励文案和金币控件展示
     */
    var goldAmount = 0F

    /**
     * - 接收广告回调中需要执行的界面操作
     */
    private val requestQueue = HomeTabBinder.SceneId.RequestQueue(this)

    /**
     * 金币动画叠层，首次使用时创建
     */
    val awardModel: AnimationOverlay by lazy {
        AnimationOverlay()
    }

    /**
     * - 保存倒计时订阅
     * - 视图销毁时释放
     */
    private var countdownDisposable : io.reactivex.rxjava3.disposables.CompositeDisposable?=null
//endregion

//region ====================页面交互事件====================
    /**
     * 处理广告回调动作
     *
     * 调用方：
     *      - 领取按钮触发的广告加载回调
     *
     * 参数：
     *      - action：广告回调的动作
     *
     * 返回：Unit
     * 内部流程：
     * 1. 展示时按当前状态发送事件
     * 2. 奖励时刷新金币，关闭时以结果 -2 关闭弹窗，出错时提示错误
     */
    fun handleState(action: DialogAction) {
        // This runs as the callback of AdLoader.loadAdAsync from the confirm button. REWARD and
        // CLOSE are passed to requestQueue instead of touching views directly, while ERROR and
        // FAILED update the button right away.
        when (action) {
            DialogAction.SHOW -> {
                // dispatch() runs before the state is read, so the PRIMARY check sees whatever
                // state it leaves behind. SHOW sends nothing for SECONDARY or other states.
                ActionDispatcher.dispatch()
                when(ActionDispatcher.state){
                    ScreenState.PRIMARY -> {
                        CommandDispatcher.sendRewardAdShowPrimary()
                    }
                    else -> {}
                }
            }
            DialogAction.REWARD -> {
                // goldAmount here is the unmultiplied amount from the arguments, the same value
                // showGold receives during setup.
                requestQueue.enqueue(Runnable { showGold(goldAmount) })
            }
            DialogAction.CLOSE -> {
                requestQueue.enqueue(Runnable {
                    // -2 is the same result the close icon sets, so callers cannot tell an ad
                    // close from a manual close.
                    setResult(-2)
                    dismissAllowingStateLoss()
                })
            }
            DialogAction.ERROR, DialogAction.FAILED -> {
                // Re-enabling the button undoes the disable in its click listener, so the user can
                // start the ad load again.
                ViewLogger.logMessage(getString(StringResources.get_award_err), binding.confirmBtn)
                binding.confirmBtn.isEnabled = true
            }
            else -> {}
        }
    }

//endregion

//region ====================加载链路编排====================
    /**
     * 启动奖励页倒计时
     *
     * 调用方：
     *      - 初始化展示入口负责调用
     *
     * 参数：
     *      - delayTime：倒计时总时长（秒）
     *
     * 内部流程：
     * 1. 每秒更新当前倒计时文本
     * 2. 到达终点后清空文本并显示关闭按钮
     */
    fun startCountdown(delayTime: Long) {
        // A zero duration starts no timer, so closeIv stays hidden after onActivityCreated sets it
        // to GONE. A negative value reaches take(), which rejects negative counts with
        // IllegalArgumentException.
        if(delayTime == 0L){
            return
        }
        // The composite is created once and reused, so a second call adds another timer instead of
        // replacing the first. onDestroyView disposes every timer at once.
        if (countdownDisposable == null) {
            countdownDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
        }

        // interval(0, 1, SECONDS) emits t = 0 at once and then one value per second, and
        // take(delayTime) stops it after delayTime values. With delayTime 4, the text shows 3, 2,
        // 1, 0 for t = 0..3.
        countdownDisposable?.add(
            io.reactivex.rxjava3.core.Observable.interval(
                0,
                1,
                TimeUnit.SECONDS
            ).take(delayTime).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy { t ->
                    binding.contentTv.text = (delayTime - t - 1).toString()
                    // On the last tick (t = 3 when delayTime is 4), the 0 is cleared and the close
                    // icon is shown. The icon becomes visible only here.
                    if(t==delayTime-1){
                        binding.contentTv.setEnabled(true)
                        binding.contentTv.text = ""

                        binding.closeIv.visibility = View.VISIBLE

                    }
                }
        )
    }

    /**
     * 把金币数显示到金币控件
     *
     * 调用方：
     *      - 初始化入口和奖励回调负责调用
     *
     * 参数：
     *      - currentGold：要显示的金币数
     */
    fun showGold(currentGold: Float) {
        binding.goldView.setGoldNum(currentGold)
    }

//endregion

//region ====================生命周期控制====================
    /**
     * 创建成功结果弹窗的视图绑定对象
     *
     * 调用方：
     *      - Fragment 视图创建入口负责调用
     *
     * 参数：
     *      - inflater：布局膨胀器
     *      - container：父容器视图
     *
     * 返回：SuccessDialogBinding：
     * 内部流程：
     * 1. 不挂载到父容器地加载绑定对象并返回
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SuccessDialogBinding {
        val bindingInstance = SuccessDialogBinding.inflate(inflater, container, false)
        return bindingInstance
    }

    /**
     * 初始化成功奖励弹窗内容
     *
     * 参数：
     *      - savedInstanceState：恢复现场数据
     *
     * 返回：Unit
     * 内部流程：
     * 1. 绑定金币控件、读取奖励金币、启动倒计时并发送展示事件
     * 2. 配置关闭按钮、倍率文案和奖励文案
     * 3. 配置领取按钮的动画、文案和点击加载广告
     * 4. 在广告容器中加载广告并在展示时发送事件
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes this fragment the lifecycle owner of goldView's view tree, so lifecycle lookups
        // from inside that view find an owner.
        binding.goldView.setViewTreeLifecycleOwner(this)
        goldAmount = arguments?.getFloat(StringDecoder.decodeString(byteArrayOf(),83),0F) ?: 0F
        // Four ticks means the close icon appears about three seconds after the first emission.
        startCountdown(4)
        handleTaskStatus(ActionDispatcher.state)

        // This runs after the countdown is scheduled, but ticks are observed on the main thread
        // later, so the countdown's last step is what makes the icon visible.
        binding.closeIv.visibility = View.GONE
        binding.closeIv.apply {
            setOnClickListener {
                setResult(-2)
                dismissAllowingStateLoss()
            }
        }

        // The current level from RangeController becomes the multiplier and the tip text. For
        // example, level 3 with goldAmount 10 shows "3" and passes 30 to formatLabel.
        multiplier = RangeController.instance.currentLevel
        binding.tipTv.text = "$multiplier"
        RangeController.instance.formatLabel(goldAmount*multiplier)
        // The reward text uses the unmultiplied amount formatted to 2 digits, after a decoded
        // prefix.
        binding.rewardTv.text = StringDecoder.decodeString(byteArrayOf(),57) + Dimens.formatFloat(goldAmount,2) +""
        showGold(goldAmount)

        binding.confirmBtn.apply {
            // The overlay is attached only after the first layout, because width is 0 before then.
            // The listener removes itself so the overlay is added once.
            addOnLayoutChangeListener(object :View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener (this)
                    // For a 300 px wide button at density 3, dx = 150 - 120 = 30 px and dy = 30
                    // px.
                    val dx = (width / 2) - requireActivity().dip(40)
                    val dy = requireActivity().dip(10)
                    // this@apply is confirmBtn; a plain this here would be the layout listener.
                    awardModel.addOverlay(binding.rootLayout,this@apply,dx,dy)
                }
            })
            text = TextPrefixer.withPrefix(getString(StringResources.libcommon_dialog_award_tx))
            ViewAnimator.animate(this, viewLifecycleOwner)

            setOnClickListener {
                // The button is disabled at once so that repeated taps cannot start more ad loads.
                // Only ERROR or FAILED in handleState enable it again.
                binding.confirmBtn.setEnabled(false)
                when (ActionDispatcher.state) {
                    ScreenState.PRIMARY ->
                        CommandDispatcher.sendConfirmClickPrimary()
                    ScreenState.SECONDARY -> {
                        CommandDispatcher.sendConfirmClickSecondary()
                    }
                    else -> {}
                }
                // Every action from the async load is forwarded to handleState.
                AdLoader.loadAdAsync(StringDecoder.decodeString(byteArrayOf(),254),childFragmentManager) {
                    handleState(it)
                }
            }
        }
        // This second load fills binding.container, with this fragment passed as owner. It reacts
        // only to IMPRESSION, sending the event for the current state, and ignores all other
        // actions.
        AdLoader.loadAd(StringDecryptor.decryptString(byteArrayOf(),150), binding.container,this) {
            if(it == DialogAction.IMPRESSION){
                when(ActionDispatcher.state){
                    ScreenState.PRIMARY -> {
                        CommandDispatcher.sendImpressionPrimary()
                    }
                    ScreenState.SECONDARY -> {
                        CommandDispatcher.sendImpressionSecondary()
                    }
                    else -> {}
                }

            }
        }
    }

    /**
     * 释放倒计时订阅
     *
     * 内部流程：
     * 1. 释放倒计时订阅并清空引用
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops pending ticks from writing to binding after the view is gone.
        // Nulling the field lets a later startCountdown build a fresh composite, because a
        // disposed CompositeDisposable disposes anything added to it afterwards.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    /**
     * 在弹窗显示时应用窗口布局参数
     *
     * 调用方：
     *      - Dialog 启动显示阶段负责调用
     *
     * 返回：Unit
     * 内部流程：
     * 1. 设置窗口尺寸
     * 2. 把窗口放到顶部
     */
    override fun onStart() {
        super.onStart()
        // Size and gravity are set in onStart because the dialog's window exists by then, and they
        // are applied again on every start.
        dialog?.window?.setLayout(
            HomeTabBinder.SceneId.ScreenInfo.layoutWidth(),
            HomeTabBinder.SceneId.ScreenInfo.layoutHeight()
        )
        dialog?.window?.setGravity(Gravity.TOP)
    }
//endregion

//region ====================任务编排====================
    /**
     * 根据当前状态发送弹窗展示事件
     *
     * 调用方：
     *      - 当前类内部入口负责调用
     *
     * 参数：
     *      - status：当前状态
     */
    fun handleTaskStatus(status: ScreenState){
        // onActivityCreated calls this once with the state at setup time. States other than
        // PRIMARY and SECONDARY send nothing.
        when(status){
            ScreenState.PRIMARY -> {
                CommandDispatcher.sendDialogShownPrimary()
            }
            ScreenState.SECONDARY -> {
                CommandDispatcher.sendDialogShownSecondary()
            }
            else -> {}
        }
    }

//endregion
}
