/*
 * Shows a dialog with a money amount and how much is left up to a maximum, and on confirm hands
 * control to ActionDispatcher, which reports a DialogAction back. onActivityCreated reads money
 * and maxMoney from the arguments first, because setupViews and its text helpers and
 * progressLayout all use those two fields. A CONFIRM action starts AdLoader.load with
 * ActionHandler, CLOSE sets result -2 and dismisses, and ERROR shows a message anchored on
 * closeIv. onStop cancels the progress animation.
 */
package app.video.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.R
import app.effects.ActionDispatcher
import app.ui.helper.animateWithDefaults as popIn
import app.core.ui.view.page.dialog.model.DialogAction
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.ui.dialog.binding.MoneyTaskDialogBinding
import app.effects.ActionMode
import app.ads.callback.AdLoader
import app.effects.SpanFormatter
import app.effects.TextPrefixer
import app.effects.ViewLogger as ToastHelper
import app.track.EventTracker
import app.ui.countdown.BaseDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.Locale
import app.core.util.AppContext
import app.util.ScreenInfo as ScreenUtils
import common.util.display.DensityUtils

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class VideoDialog : BaseDialogFragment<MoneyTaskDialogBinding>() {

    /**
     * Set only by readArguments; both fields stay 0 when no arguments bundle is given.
     */
    private var money: Float = 0f
    private var maxMoney: Float = 0f

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): MoneyTaskDialogBinding = MoneyTaskDialogBinding.inflate(inflater, container, false)

    // Dialog width: screen width minus a 74 dp margin
    override fun getDialogWidth(): Int {
        return ScreenUtils.screenWidth() - DensityUtils.dp2px(AppContext.get(), 74)
    }

    override fun getBackgroundDrawable(): Drawable = ColorDrawable(0)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before setupViews, which formats text and fills progressLayout from money and
        // maxMoney.
        readArguments()
        setupViews()
        setupPlaceholder()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Stops the progress animation whenever the fragment stops, not only when it is destroyed.
        binding.progressLayout.cancelAnimation()
    }

    fun readArguments() {
        // With a null bundle nothing is read, so both fields keep their current values.
        arguments?.let {
            money = it.getFloat(StringDecryptor.decrypt(byteArrayOf(), 232))
            maxMoney = it.getFloat(StringDecryptor.decrypt(byteArrayOf(), 170))
        }
    }

    fun setupPlaceholder() {
    }

    fun setupViews() {
        EventTracker.trackDialogShow()
        updateAmountText(money)
        updateRemaining(money, maxMoney)
        setupConfirmButton()
        binding.closeIv.setOnClickListener {
            EventTracker.trackCloseClick()
            dismiss()
        }
        binding.confirmBtn.popIn(viewLifecycleOwner)
        binding.progressLayout.mMoney = money
        // toInt drops the fraction, so a maxMoney of 9.9 gives a max of 9.
        binding.progressLayout.mMax = maxMoney.toInt()
    }

    fun updateAmountText(money: Float) {
        val amount = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 88), money)
        binding.contentTv.text = SpanFormatter.highlightStyled(
            amount + "",
            amount,
            63,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 38)),
            false,
        )
    }

    fun updateRemaining(money: Float, maxMoney: Float) {
        val remaining = String.format(
            Locale.getDefault(),
            StringDecryptor.decrypt(byteArrayOf(), 154),
            if (maxMoney >= money) maxMoney - money else 0f,
        )
        // Truncated the same way as the progress max, so the text and the bar show the same whole
        // number.
        val max = maxMoney.toInt().toString()
        val fullText = StringDecryptor.decrypt(byteArrayOf(), 95) + remaining +
            StringDecoder.decode(byteArrayOf(), 45) + max + ""
        // Both remaining and max are passed as substrings of fullText, together with one parsed
        // colour used for both.
        binding.tipTv.text = SpanFormatter.highlightAll(
            fullText,
            arrayOf(remaining, max),
            Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), 147)),
        )
    }

    fun setupConfirmButton() {
        binding.confirmBtn.text = TextPrefixer.withPrefix(StringDecoder.decode(byteArrayOf(), 8))
        binding.confirmBtn.setOnClickListener {
            EventTracker.trackConfirmClick()
            // childFragmentManager is handed to the dispatcher, and the outcome comes back through
            // the dispatchAction method reference.
            ActionDispatcher.dispatchAction(
                StringDecryptor.decrypt(byteArrayOf(), 180),
                childFragmentManager,
                ::dispatchAction,
            )
        }
    }

    private fun dispatchAction(action: DialogAction) {
        when (action) {
            DialogAction.CONFIRM -> handleConfirm()
            DialogAction.CLOSE -> handleClose()
            DialogAction.ERROR -> handleError()
            else -> {}
        }
    }

    private fun handleConfirm() {
        EventTracker.trackVideoRequest()
        AdLoader.load(ActionHandler)
    }

    private fun handleClose() {
        setResult(-2)
        // dismissAllowingStateLoss lets the dismiss go ahead even after the fragment state has
        // been saved.
        dismissAllowingStateLoss()
    }

    private fun handleError() {
        ToastHelper.logMessage(getString(R.string.get_award_err), binding.closeIv)
    }

    /**
     * ActionHandler is a singleton object that holds no reference to this dialog, so ad callbacks
     * can only reach EventTracker and never the dialog's views.
     */
    private object ActionHandler : (ActionMode) -> Unit {
        override fun invoke(mode: ActionMode) {
            handleEvent(mode)
        }

        private fun handleEvent(mode: ActionMode) {
            when (mode) {
                ActionMode.PLAY -> EventTracker.trackVideoPlay()
                ActionMode.PAUSE -> EventTracker.trackVideoPause()
                else -> {}
            }
        }
    }
}
