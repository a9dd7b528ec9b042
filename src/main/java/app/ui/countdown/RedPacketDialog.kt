/*
 * A reward dialog that shows the amount passed to newInstance as "+amount", with a larger text
 * size applied to part of it. The same amount is also given to goldView. After the views are set
 * up, a four-second countdown ticks in titleText and then turns titleText into a close button.
 * Tapping titleText or nextButton reports result -2 and dismisses the dialog. The countdown's
 * subscription lives in countdownTask, which onDestroyView disposes and clears.
 */
package app.ui.countdown

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.settings.CommandDispatcher
import app.ui.R
import app.ui.dialog.binding.LotteryRedPacketSucFragmentBinding
import org.jetbrains.anko.backgroundResource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import androidx.lifecycle.setViewTreeLifecycleOwner

class RedPacketDialog : BaseDialogFragment<LotteryRedPacketSucFragmentBinding>() {

    /**
     * Created lazily in startCountdown and set to null on view destruction. A disposed
     * CompositeDisposable would dispose anything added to it straight away, so a later countdown
     * needs a fresh one.
     */
    private var countdownTask: CompositeDisposable? = null
    private var goldAmount = 0f

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 11)
            StringDecoder.decodeString(byteArrayOf(), 59)
        }

        fun newInstance(goldAmount: Float): RedPacketDialog {
            val args = Bundle()
            // The amount is stored in arguments so that it survives recreation of the fragment.
            args.putFloat(StringDecryptor.decryptString(byteArrayOf(), 139), goldAmount)
            val fragment = RedPacketDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // goldView's view tree gets this fragment as its lifecycle owner before setupViews passes
        // it the amount.
        getBinding().goldView.setViewTreeLifecycleOwner(this)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending ticks so they never touch the binding after the view is gone.
        countdownTask?.dispose()
        countdownTask = null
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LotteryRedPacketSucFragmentBinding {
        return LotteryRedPacketSucFragmentBinding.inflate(inflater, container, false)
    }

    fun setupViews() {
        CommandDispatcher.dispatch()
        // The amount falls back to 0f when there are no arguments or the key is missing.
        goldAmount =
            arguments?.getFloat(StringDecryptor.decryptString(byteArrayOf(), 73), 0f) ?: 0f
        // This uses Float's toString, so an amount of 5 shows as "+5.0".
        val goldText = SpannableString("+${goldAmount}")
        val unithintIndex = goldText.indexOf(StringDecryptor.decryptString(byteArrayOf(), 73), 0, false)
        goldText.setSpan(AbsoluteSizeSpan(20, true),unithintIndex,goldText.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        getBinding().goldText.text = goldText

        getBinding().titleText.setOnClickListener {
            // Both close paths report the same result code. dismissAllowingStateLoss avoids an
            // exception if the state is already saved.
            setResult(-2)
            dismissAllowingStateLoss()
        }
        getBinding().nextButton.setOnClickListener {
            setResult(-2)
            dismissAllowingStateLoss()
        }
        getBinding().goldView.setGoldNum(goldAmount)
        // With 4, the ticks l=0..3 show "3", "2", "1", "0", and at l=3 the close icon replaces the
        // text.
        startCountdown(4)
    }

    fun startCountdown(seconds: Long) {
        // Zero starts nothing, so titleText is never switched to the close icon.
        if (seconds == 0L) {
            return
        }
        if (countdownTask == null) {
            countdownTask = CompositeDisposable()
        }
        // interval(0, ...) emits its first tick immediately, and take(seconds) stops the stream
        // after that many ticks. The views are updated on the main thread.
        countdownTask?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { l ->
                    getBinding().titleText.text = "${seconds - l - 1}"
                    if (l == seconds - 1) {
                        getBinding().titleText.isEnabled = true
                        getBinding().titleText.text = ""
                        getBinding().titleText.backgroundResource = R.drawable.libcommon_lottery_red_packet_close_icon
                    }
                })
        )
    }
}
