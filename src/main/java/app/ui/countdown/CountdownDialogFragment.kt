/*
 * Shows a dialog that reveals its title view after a short timer and shows a seconds count in its
 * subtitle, with one character enlarged. Once the activity is created it sends a command and binds
 * the views. Clicking the animation view sends another command, disables that view, and loads an
 * ad whose actions go through dispatchAction. When the ad closes, the dialog reports RESULT_OK and
 * dismisses; clicking the revealed title reports -2 and dismisses. The timer's disposable lives
 * from startCountdown until onDestroyView clears it.
 */
package app.ui.countdown

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lottery.provider.StringResources
import app.ads.callback.AdLoader
import app.core.ui.view.page.dialog.model.DialogAction
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.effects.ActionDispatcher
import app.effects.TextPrefixer
import app.effects.ViewLogger
import app.settings.CommandDispatcher
import app.ui.dialog.binding.LotteryRedPacketBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Dialog fragment that reveals its title view after a short countdown
 * and loads an ad when the animation view is clicked.
 */
class CountdownDialogFragment : BaseDialogFragment<LotteryRedPacketBinding>() {
    private var countdownDisposable: CompositeDisposable? = null

    /**
     * Emits ticks 0 through sec - 1, one second apart, with the first tick at once. For sec = 4,
     * ticks 0 to 3 arrive at 0 to 3 seconds, and tick 3 shows the title. A value of zero starts
     * nothing.
     */
    private fun startCountdown(sec: Long) {
        if (sec == 0L) {
            return
        }
        // The container is created on demand, so a call after onDestroyView set it to null still
        // has one to add to.
        if (null == countdownDisposable) {
            countdownDisposable = CompositeDisposable()
        }

        countdownDisposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(sec)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        if (it != null && it == sec - 1) {
                            binding.titleView.visibility = View.VISIBLE
                        }
                    },
                )
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        CommandDispatcher.sendCommand132Alt()

        bindViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the interval so it can't reach the binding after the view is gone.
        countdownDisposable?.clear()
        countdownDisposable = null
    }

    private var countdownSeconds = 5

    private fun bindViews() {
        // Falls back to 5 both when there are no arguments and when the key is absent.
        countdownSeconds = arguments?.getInt(StringDecryptor.decrypt(byteArrayOf(), 122), 5) ?: 5

        // Start the countdown timer.
        startCountdown(4L)

        // Click handler for the animation view.
        binding.animationView.setOnClickListener {
            CommandDispatcher.sendCommand197()

            // Disable the view after the first click.
            binding.animationView.isEnabled = false

            // Load an ad and handle each resulting action.
            AdLoader
                .loadAdAsync(StringDecoder.decode(byteArrayOf(), 25), childFragmentManager) {
                    dispatchAction(it)
                }
        }

        // Clicking the title view closes the dialog.
        binding.titleView.setOnClickListener {
            // -2 sets a title close apart from the RESULT_OK (-1) sent when the ad closes.
            setResult(-2)
            dismissAllowingStateLoss()
        }

        showCountdown(countdownSeconds)
    }

    private fun showCountdown(sec: Int) {
        val content =
            SpannableString(TextPrefixer.withPrefix(StringDecoder.decode(byteArrayOf(), 179) + sec + ""))
        // Enlarges to 54 dp the one character after the first match. If there is no match, indexOf
        // is -1, so the span covers index 0 to 1, which is the first character.
        val indexOf = content.indexOf(StringDecryptor.decrypt(byteArrayOf(), 151))
        content.setSpan(
            AbsoluteSizeSpan(54, true),
            indexOf + 1,
            indexOf + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.subtitleView.text = content
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LotteryRedPacketBinding.inflate(inflater, container, false)

    private fun dispatchAction(action: DialogAction) {
        // AD_ERROR logs a message against the title view, and any unlisted action is ignored.
        when (action) {
            DialogAction.AD_ERROR -> {
                ViewLogger.logMessage(getString(StringResources.get_award_err), binding.titleView)
            }

            DialogAction.AD_DISPATCH -> {
                ActionDispatcher.dispatch()
            }
            DialogAction.AD_CLOSED -> {
                setResult(Activity.RESULT_OK)
                dismissAllowingStateLoss()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Stores delay as an integer argument in a new Bundle before the fragment is shown.
         */
        fun newInstance(delay: Int) = CountdownDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(StringDecoder.decode(byteArrayOf(), 53), delay)
            }
        }
    }
}
