/*
 * Shows a route-registered dialog that reads a current amount and a cap from its arguments, then
 * fills the title, the highlighted cap text, the progress bar and the action button from them.
 * onActivityCreated runs the steps in a fixed order: notify the dispatcher, read the arguments,
 * then populate the views. The fields must be set before doBusiness reads them. Both the close and
 * action buttons report to CommandDispatcher and then dismiss the dialog.
 */
package app.video.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.util.AppContext
import app.util.ScreenInfo
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.effects.AppUtils
import app.effects.SpanFormatter
import app.settings.CommandDispatcher
import app.ui.countdown.BaseDialogFragment
import app.ui.dialog.binding.WithdrawCashBinding
import app.ui.helper.animateWithDefaults
import common.util.display.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawFragment : BaseDialogFragment<WithdrawCashBinding>() {

    /**
     * Stays 0 when there are no arguments, since doArguments only overwrites it from a non-null
     * bundle.
     */
    @JvmField
    var money: Float = 0f

    @JvmField
    var maxMoney: Float = 0f

    companion object {
        init {
            // decoded once when the class is loaded, results are not kept
            StringDecoder.decode(byteArrayOf(), 160)
            StringDecoder.decode(byteArrayOf(), 194)
            StringDecryptor.decode(byteArrayOf(), 2)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WithdrawCashBinding {
        return WithdrawCashBinding.inflate(inflater, container, false)
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Screen height minus 74 dp in pixels, e.g. 2000 px minus 222 px at density 3 gives 1778 px.
     */
    override fun getDialogHeight(): Int {
        return ScreenInfo.height() - DensityUtils.dp2px(AppContext.getContext(), 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CommandDispatcher.onWithdrawShown()
        // Must run before doBusiness, which reads money and maxMoney.
        doArguments()
        doBusiness()
        initPlaceholder()
    }

    fun showTitle() {
        val title = StringDecoder.decode(byteArrayOf(), 3) + AppUtils.appName + StringDecoder.decode(byteArrayOf(), 219)
        binding.subtitleText.text = title
    }

    fun showAmount(max: Float) {
        // Truncates toward zero, so 49.9 shows as 49; this same string is the part highlighted
        // within txt.
        val maxMoneyStr = max.toInt().toString()
        val txt = StringDecoder.decode(byteArrayOf(), 219) + maxMoneyStr + StringDecryptor.decode(byteArrayOf(), 126)
        val highlight = SpanFormatter.highlightStyled(
            txt, maxMoneyStr, 63, Color.parseColor(StringDecryptor.decode(byteArrayOf(), 67)), false
        )
        binding.titleText.text = highlight
    }

    fun doBusiness() {
        // amount
        showAmount(maxMoney)
        showTitle()
        updateConfirmButton(money, maxMoney)
        binding.closeButton.setOnClickListener {
            CommandDispatcher.onWithdrawClosed()
            dismiss()
        }

        binding.progressLayout.mMoney = money
        // The cap is truncated to Int, while mMoney keeps the full float value.
        binding.progressLayout.mMax = maxMoney.toInt()
    }

    fun updateConfirmButton(money: Float, maxMoney: Float) {
        // 提现按钮状态处理
        if (money >= maxMoney) {
            binding.actionButton.text = StringDecryptor.decode(byteArrayOf(), 15)
        } else {
            binding.actionButton.text = StringDecoder.decode(byteArrayOf(), 43)
        }
        binding.actionButton.animateWithDefaults(this)
        binding.actionButton.setOnClickListener {
            // comparison result is not used
            StringDecoder.decode(byteArrayOf(), 195) == binding.actionButton.text
            CommandDispatcher.onWithdrawConfirmed()
            dismiss()
        }

    }

    fun doArguments() {
        arguments?.let {
            // Bundle.getFloat returns 0 for a missing key, so absent values leave the amounts at
            // zero.
            money = it.getFloat(StringDecryptor.decode(byteArrayOf(), 238))
            maxMoney = it.getFloat(StringDecryptor.decode(byteArrayOf(), 116))
        }
    }

    fun initPlaceholder() {
    }

}
