/*
 * Shows a reward dialog pinned to the top of the screen that displays a gold amount, hosts an ad
 * and runs a short countdown before the close control appears. newInstance puts the amount into
 * the fragment arguments, and setupViews reads it back once the activity is created. setupViews
 * also wires the click listeners, the one-time overlay placement, the ad load and the countdown.
 * Countdown subscriptions live in _countdown, which onDestroyView disposes, so no tick reaches the
 * views after they are destroyed. Actions reported when the ad closes are turned into dispatcher
 * commands by handleAction.
 */
package app.ui.countdown

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.ads.callback.AdLoader
import app.core.ui.view.page.dialog.model.DialogAction
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.effects.AnimationOverlay
import app.settings.CommandDispatcher
import app.ui.dialog.binding.GiftBigDialogBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import androidx.lifecycle.setViewTreeLifecycleOwner

class LotteryRewardDialog : BaseDialogFragment<GiftBigDialogBinding>(
) {

    private var goldAmount = 0f
    /**
     * Stays null until the first countdown. It is reset to null after disposal so that a later
     * countdown builds a fresh container, because a disposed CompositeDisposable disposes anything
     * added to it at once.
     */
    private var _countdown: CompositeDisposable? = null
    private val viewModel by lazy { AnimationOverlay() }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): GiftBigDialogBinding {
        return GiftBigDialogBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        CommandDispatcher.instance.sendCommand12Alt()
        // Lets lifecycle-aware code inside goldView find this fragment as its owner. It must run
        // before setupViews hands the view its amount.
        binding.goldView.setViewTreeLifecycleOwner(this)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _countdown?.dispose()
        _countdown = null
    }

    // Shows the remaining seconds on the title; at the end it turns into the close icon
    private fun startCountdown(seconds: Long) {
        // A zero length starts nothing, so the title never turns into the close icon.
        if (seconds == 0L) {
            return
        }

        if (_countdown == null) {
            _countdown = CompositeDisposable()
        }

        // With seconds = 4, the interval emits 0 through 3 and the title shows 3, 2, 1 and then 0.
        // On the last tick (it = 3), the same onNext clears the text, enables the title and swaps
        // in the close icon.
        _countdown?.let { countdown ->
            val disposable = Observable.interval(
                0, 1, TimeUnit.SECONDS
            ).take(seconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    binding.titleText.text = (seconds - it - 1).toString()
                    if (it == seconds - 1) {
                        binding.titleText.apply {
                            isEnabled = true
                            text = ""
                            backgroundResource = R.drawable.libcommon_lottery_red_packet_close_icon
                        }
                    }
                })

            countdown.add(disposable)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.TOP)
    }

    /**
     * ACTION_A sends two commands in a fixed order, ACTION_B sends one, and every other action is
     * ignored.
     */
    private fun handleAction(action: DialogAction) {
        when (action) {
            DialogAction.ACTION_A -> {
                CommandDispatcher.instance.sendCommand94()
                CommandDispatcher.instance.sendCommand64()
            }

            DialogAction.ACTION_B -> {
                CommandDispatcher.instance.sendCommand92()
            }
            else->{

            }
        }
    }

    private fun setupViews() {
        // Falls back to 0f when there are no arguments or the key is absent.
        goldAmount = arguments?.getFloat(StringDecryptor.decrypt(byteArrayOf(), 212), 0f) ?: 0f
        val spannableString = SpannableString("+$goldAmount")
        // The text is "+" followed by Float.toString, so 12.5f gives "+12.5". Everything from the
        // found substring to the end is drawn at 20 dp.
        val index = spannableString.indexOf(StringDecoder.decode(byteArrayOf(), 225))
        spannableString.setSpan(
            AbsoluteSizeSpan(20, true),
            index,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.moneyText.text = spannableString

        // The title and the open button end the same way, with result -2. State loss is allowed so
        // that dismissing after the state is saved does not throw.
        binding.titleText.setOnClickListener {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        binding.openButton.setOnClickListener {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }

        binding.openButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removing the listener first means the overlay is added only once, on the first
                // layout, when the width is known.
                v.removeOnLayoutChangeListener(this)
                // For a width of 300 px at density 2, x = 150 − 80 = 70 px and y = 20 px.
                val x: Int = binding.openButton.getWidth() / 2 - requireActivity().dip(40)
                val y: Int = requireActivity().dip(10)
                viewModel.addOverlay(binding.rootLayout, binding.openButton, x, y)
            }
        })

        AdLoader.instance.loadAd(
            StringDecoder.decode(byteArrayOf(), 178),
            binding.contentFrame,
            this,
            onAdClosedCallback = { handleAction(it) })

        binding.goldView.setGoldNum(goldAmount)
        // Four seconds, so the close icon appears after the tick showing 0.
        startCountdown(4)
    }

    companion object {

        // Decodes and discards two strings when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 111)
            StringDecryptor.decrypt(byteArrayOf(), 240)
        }

        /**
         * The amount is stored in the arguments rather than a field because arguments survive
         * recreation of the fragment.
         */
        fun newInstance(goldCoins: Float): LotteryRewardDialog {
            val args = Bundle().apply {
                putFloat(StringDecoder.decode(byteArrayOf(), 57), goldCoins)
            }
            val fragment = LotteryRewardDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
