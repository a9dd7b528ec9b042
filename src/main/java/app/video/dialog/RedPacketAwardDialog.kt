/*
 * Shows a reward dialog that reads an amount, a money value and a count from its arguments, fills
 * its text views and wires both buttons to close it. onActivityCreated runs readArguments before
 * setupViews, so the fields hold argument values by the time the views read them. The tip label is
 * driven by a value animator tied to the view lifecycle, and the progress layout's animation is
 * cancelled in onStop.
 */
package app.video.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import animation.animators.AnimationDriverFactory
import animation.animators.DriverType as AnimationType
import app.base.core.platform.runtime.context.AppContextProvider
import app.util.ScreenInfo
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.effects.SpanFormatter
import app.progress.control.RangeController
import app.ui.countdown.BaseDialogFragment
import app.ui.dialog.binding.RedPacketDialogBinding
import app.ui.helper.animateWithDefaults
import common.util.display.DensityUtils

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketAwardDialog : BaseDialogFragment<RedPacketDialogBinding>() {
    /**
     * amount feeds the content text, money feeds the tip animation and the progress layout, and
     * maxCount feeds the count text and the progress maximum; each stays 0 until readArguments
     * fills it.
     */
    var amount = 0f
    var maxCount = 0
    var money = 0f


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RedPacketDialogBinding =run {
        RedPacketDialogBinding.inflate(inflater, container, false)
    }
    // screen width minus a 74dp margin
    override fun getDialogWidth(): Int =
        run {
            // For example, a 1080px-wide screen where 74dp converts to 222px gives a dialog 858px
            // wide.
            ScreenInfo.screenWidth() - DensityUtils.dp2px(AppContextProvider.AppContext.getAppContext(), 74)
        }
    override fun getBackgroundDrawable(): Drawable =
        run {
            // Alpha 0 makes the window background fully transparent, so only the inflated layout
            // is visible.
            ColorDrawable(0x0)
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        readArguments()
        setupViews()
        setupExtras()
    }
    override fun onStop() {
        super.onStop()
        // Cancelling here stops the progress animation whenever the dialog leaves the screen, not
        // only when it is destroyed.
        binding.progressLayout.cancelAnimation()
    }

    fun setupViews() = run {
        setAmountText(amount)
        animateTip(money)
        setCount(maxCount)
        setupConfirm()
        binding.closeIv.setOnClickListener {
            // The close icon and the confirm button both set the result -2 before dismissing, so a
            // caller cannot tell which one was tapped.
            setResult(-2)
            dismissAllowingStateLoss()
        }
        binding.confirmBtn.animateWithDefaults(this)
        binding.progressLayout.mMoney = money
        binding.progressLayout.mMax = maxCount
    }

    fun setupConfirm() =run {
        binding.confirmBtn.setText(StringDecoder.decrypt(byteArrayOf(), 236))
        binding.confirmBtn.setOnClickListener {
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    fun setAmountText(amount: Float) =run {
        // This is an exact float comparison, so only a true 0 (including the default when no
        // argument was given) selects the fixed text.
        if (amount == 0f) {
            binding.contentTv.setText(StringDecoder.decrypt(byteArrayOf(), 88))
        } else {
            val formatAmount = RangeController.NumberFormatter.getInstance().formatLabel(amount)
            // The formatted amount is appended to a prefix and also passed as the part of the text
            // to highlight.
            binding.contentTv.text = SpanFormatter.highlight(StringDecoder.decrypt(byteArrayOf(), 98) + formatAmount, formatAmount, 15, Color.parseColor(StringDecoder.decrypt(byteArrayOf(), 147)))
        }
    }
    fun setCount(count: Int) =run {
        val countStr = count.toString() + StringDecoder.decrypt(byteArrayOf(), 119)
        binding.awaitTv.text = countStr
    }

    fun readArguments() = run {
        // With no arguments bundle, every field keeps its 0 default.
        arguments?.let {
            amount = it.getFloat(StringDecoder.decrypt(byteArrayOf(), 120))
            money = it.getFloat(StringDecoder.decrypt(byteArrayOf(), 100))
            maxCount = it.getInt(StringDecryptor.decryptString(byteArrayOf(), 174))
        }
    }

    fun setupExtras() = run {
    }


    fun animateTip(amount: Float) = run {
        val driver = AnimationDriverFactory().create(viewLifecycleOwner, AnimationType.VALUE_ANIMATOR) { values ->
            values.observe(viewLifecycleOwner, Observer {
                // Only emissions whose isUpdate is set rewrite the tip text.
                if (it.isUpdate) {
                    val name = it.name
                    val amountStr = name.toString() + ""
                    binding.tipTv.text = SpanFormatter.highlightStyled(amountStr, name, 53, Color.parseColor(StringDecryptor.decryptString(byteArrayOf(), 125)), false)
                }
            })
        }
        // The driver animates binding.tipTv for 1000 ms and ends at the given amount.
        driver.startWithView(binding.tipTv, 1000L, 66.01f, amount)
    }

    companion object
}
