/*
 * A reward dialog that shows a coin amount and lets the user watch an ad to claim a larger one.
 * onActivityCreated reads ratio and mode from the arguments, sends a show event, takes pageCount
 * from the RangeController singleton, then draws the texts through showStatus, setDescription and
 * updateInfo. In mode 1 an icon tap loads an ad, and on LOADED it switches to mode 2, credits
 * ratio * pageCount to the controller and redraws. In mode 2 the icon closes the dialog. The
 * countdown closes it in either mode with result code -3.
 */
package app.video.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import app.core.ui.view.page.dialog.model.DialogAction as IAdResult
import api.EventDispatcher
import app.lottery.provider.StringResources
import app.ads.callback.AdLoader
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.effects.ActionDispatcher
import app.effects.AnimationOverlay
import app.effects.Platform
import app.effects.SpanFormatter
import app.effects.TextPrefixer
import app.effects.ViewLogger
import app.progress.control.RangeController
import app.settings.CommandDispatcher
import app.strings.ApiStrings as APPStringUtils
import app.ui.countdown.BaseDialogFragment
import app.ui.dialog.binding.AwardDialogBinding
import common.util.display.DensityUtils as DimenUtil

/**
 * 奖励弹框：展示奖励金币，观看广告后可额外领取奖励。
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialogFragment : BaseDialogFragment<AwardDialogBinding>() {

    //奖励金币
    var ratio = 0f
    /**
     * Starts at 1 and is replaced by the controller's current level. It multiplies ratio for the
     * larger amount.
     */
    var pageCount = 1
    /**
     * The LOADED callback changes this from 1 to 2. The show event and updateInfo treat any value
     * other than 1 like 2, but the icon tap closes the dialog only on exactly 2.
     */
    var mode = 1

    /**
     * Lazy, so the overlay is first created inside the layout listener.
     */
    private val viewModel: AnimationOverlay by lazy {
        AnimationOverlay()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 95)
            StringDecoder.decode(byteArrayOf(), 60)
            StringDecoder.decode(byteArrayOf(), 8)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AwardDialogBinding {
        return AwardDialogBinding.inflate(inflater, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            // Uses the field's current value as the default, so a missing key keeps ratio at 0 and
            // every amount shows as zero.
            ratio = it.getFloat(StringDecryptor.decryptString(byteArrayOf(), 185), ratio)
            mode = it.getInt(StringDecryptor.decryptString(byteArrayOf(), 237), 1)
        }
        // Mode 1 starts the countdown. Other modes only send a show event chosen by the platform
        // from withMode, and unlisted platforms send nothing.
        if (1 == mode) {
            CommandDispatcher.startCountdown()
        } else {
            ActionDispatcher.withMode { platform ->
                when (platform) {
                    Platform.OPEN_HARMONY -> EventDispatcher.trackView(APPStringUtils.awardShowEvent())
                    Platform.WATCH -> CommandDispatcher.sendCommand138()
                    Platform.TV -> CommandDispatcher.sendCommand73()
                    Platform.AUTOMOTIVE -> CommandDispatcher.sendCommand26()
                    else -> {}
                }
            }
        }
        val rangeController = RangeController.getInstance()
        // Example: ratio 0.5 at level 4 makes the larger amount 0.5 * 4 = 2.0.
        pageCount = rangeController.currentLevel()

        binding.rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int,
                right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                oldRight: Int, oldBottom: Int
            ) {
                // Removed on the first call so the overlay is added once, after the icon has been
                // measured; before layout its width would be 0.
                v.removeOnLayoutChangeListener(this)
                // Half the icon width minus 40dp. For example, a 300px icon at density 2 gives 150
                // - 80 = 70px.
                val startX = (binding.iconView.width / 2) - DimenUtil.dp2px(
                    requireActivity(), 40
                )
                val startY = DimenUtil.dp2px(requireActivity(), 10)
                viewModel.addOverlay(
                    binding.rootLayout, binding.iconView, startX, startY
                )
            }
        })
        binding.countdownView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ActionDispatcher.withMode { platform ->
                    if (1 == mode) {
                        CommandDispatcher.sendCommand218()
                    } else {
                        when (platform) {
                            Platform.OPEN_HARMONY -> EventDispatcher.trackView(APPStringUtils.awardCloseEvent())
                            Platform.WATCH -> CommandDispatcher.sendCommand196()
                            Platform.TV -> CommandDispatcher.sendCommand35()
                            Platform.AUTOMOTIVE -> CommandDispatcher.sendCommand24()
                            else -> {}
                        }
                    }
                }
                // Uses the same result code as the mode 2 icon tap.
                setResultCode(-3)
                dismissAllowingStateLoss()
            }
        })
        // Initial title. A dialog opened in mode 2 starts with the post-ad title.
        showStatus(mode == 2, RangeController.getInstance().formatLabel(ratio * 2))
        // With fromAd false, the confirm amount depends on mode alone.
        updateInfo(false)
        setDescription(RangeController.getInstance().formatValue())
        binding.iconView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (2 == mode) {
                    ActionDispatcher.withMode { platform ->
                        when (platform) {
                            Platform.OPEN_HARMONY -> EventDispatcher.trackView(APPStringUtils.awardWithdrawEvent())
                            Platform.WATCH -> CommandDispatcher.sendCommand104()
                            Platform.TV -> CommandDispatcher.sendCommand255()
                            Platform.AUTOMOTIVE -> CommandDispatcher.sendCommand209()
                            else -> {}
                        }
                    }
                    setResultCode(-3)
                    dismissAllowingStateLoss()
                } else {
                    // The ad result arrives later in the callback. Until then, mode stays 1 and a
                    // new tap starts another load.
                    CommandDispatcher.sendCommand122()
                    // 加载广告
                    AdLoader.loadAdAsync(
                        StringDecoder.decode(byteArrayOf(), 149),
                        childFragmentManager
                    ) { result ->
                        when (result) {
                            IAdResult.LOADED -> {
                                showStatus(true, "")
                                // Set before updateInfo, so closeView hides and the confirm text
                                // takes the mode-2 branch.
                                mode = 2
                                // ratio 0.5 at level 4 credits 2.0.
                                val addStep = ratio * pageCount
                                updateInfo(true)
                                val rangeController = RangeController.getInstance()
                                // The controller clamps the sum, so the description shows the
                                // stored value rather than the raw sum.
                                rangeController.addAndClamp(addStep)// 领取奖励金币
                                setDescription(rangeController.formatValue())
                            }

                            IAdResult.FAILED -> {
                                // On failure only a message is shown. Mode stays 1, so the user
                                // can tap again.
                                ViewLogger.logMessage(getString(StringResources.get_award_err), binding.iconView)
                            }

                            else -> {}
                        }
                    }
                }
            }
        })
        val sloter = StringDecoder.decode(byteArrayOf(), 79)
        // Loads a second ad into frameRoot with a callback that does nothing.
        AdLoader.loadAd(
            sloter, binding.frameRoot, this
        ) { }

    }

    /**
     * The ad branch also clears the title's compound drawables. The other branch leaves them as
     * they are, so the icons come back only when the view is recreated.
     */
    fun showStatus(isAd: Boolean, actText: String) {
        if (isAd) {
            binding.titleView.text = StringDecryptor.decryptString(byteArrayOf(), 92)
            binding.titleView.setCompoundDrawables(null, null, null, null)
        } else {
            binding.titleView.text = TextPrefixer.withPrefix(
                StringDecryptor.decryptString(byteArrayOf(), 175)
            )
        }
    }

    fun setDescription(text: String) {
        // The subtitle is a fixed prefix followed by the controller's formatted value.
        binding.subtitleView.text = StringDecryptor.decryptString(byteArrayOf(), 250) + text + ""
    }

    override fun onDestroyView() {
        // Cancels the countdown before super tears down the view.
        binding.countdownView.cancelCountDown()
        super.onDestroyView()
    }

    fun updateInfo(fromAd: Boolean) {
        // In mode 1, ratio 0.5 and pageCount 4 give formatLabel(2.0). In other modes the label is
        // formatLabel(0.5).
        val defaultRange = if (1 == mode) {
            RangeController.getInstance().formatLabel(ratio * (pageCount))
        } else {
            RangeController.getInstance().formatLabel(ratio)
        }
        // fromAd true always shows the multiplied amount, whatever the mode.
        val adRange = if (fromAd) {
            RangeController.getInstance().formatLabel(ratio * (pageCount))
        } else {
            defaultRange
        }
        binding.closeView.apply {
            // The close label with the base ratio is shown only in mode 1.
            visibility = if (1 == mode) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = StringDecryptor.decryptString(byteArrayOf(), 217) + ratio + ""
        }
        // Both branches append the amount and '元' to a prefix. Only the prefix lookup differs by
        // mode.
        val defaultRangeRaw = if (1 == mode) {
            StringDecryptor.decryptString(byteArrayOf(), 14) + adRange + '元'
        } else {
            StringDecoder.decode(byteArrayOf(), 14) + adRange + '元'
        }

        // Only the amount inside the full text is styled, using the parsed color and the flag
        // 0x27.
        binding.confirmView.text = SpanFormatter.highlightStyled(
            defaultRangeRaw,
            adRange,
            0x27,
            Color.parseColor(StringDecryptor.decryptString(byteArrayOf(), 136)),
            false
        )
    }

}
