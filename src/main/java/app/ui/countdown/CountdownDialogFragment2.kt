package app.ui.countdown

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import api.EventDispatcher
import app.ads.callback.AdLoader
import app.ui.dialog.binding.PhraseWrongTipsDialogBinding
import app.core.ui.view.page.dialog.model.DialogAction
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

/**
 * Dialog that shows a tips layout with an ad slot at the top of the screen and keeps its close
 * button hidden until a countdown ends; the close and confirm buttons both report BUTTON_NEGATIVE
 * and dismiss.
 */
class CountdownDialogFragment2 : BaseDialogFragment<PhraseWrongTipsDialogBinding>() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 148)
        }

        /**
         * Returns a new instance with an empty arguments Bundle.
         */
        fun create(): CountdownDialogFragment2 {
            val args = Bundle()
            val fragment = CountdownDialogFragment2()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the countdown subscription; startCountdown creates it on demand, and onDestroyView
     * disposes and clears it so later ticks no longer write to the binding.
     */
    private var disposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhraseWrongTipsDialogBinding {
        return PhraseWrongTipsDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With 4, ticks 0 to 3 show 3, 2, 1 and then 0, and at tick 3 the text is cleared and the
        // close button appears.
        startCountdown(4)
        EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 157), mapOf(StringDecoder.decode(byteArrayOf(), 144) to StringDecoder.decode(byteArrayOf(), 239)))
        // The ad is placed in contentFrame; only the SHOWN action triggers an event, and all other
        // actions are ignored.
        AdLoader.loadAd(StringDecoder.decode(byteArrayOf(), 110), binding.contentFrame, this) {
            when (it) {
                DialogAction.SHOWN -> {
                    EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 199), mapOf(StringDecoder.decode(byteArrayOf(), 194) to StringDecryptor.decode(byteArrayOf(),
                    12)))
                }
                else -> {
                }
            }
        }
        binding.closeImage.setOnClickListener {
            EventDispatcher.broadcastEvent(StringDecryptor.decode(byteArrayOf(), 51), mapOf(StringDecryptor.decode(byteArrayOf(), 72) to StringDecryptor.decode(byteArrayOf(),
            124)))
            // Both buttons give the same result code, so a caller cannot tell them apart by that
            // code.
            setResultCode(DialogInterface.BUTTON_NEGATIVE)
            // The state-loss variant lets the dismiss go ahead even after the fragment state has
            // been saved.
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            EventDispatcher.broadcastEvent(StringDecryptor.decode(byteArrayOf(), 177), mapOf(StringDecoder.decode(byteArrayOf(), 130) to StringDecoder.decode(byteArrayOf(),
            55)))
            setResultCode(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending ticks before the binding goes away.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window is available by then.
        dialog?.window?.setGravity(Gravity.TOP)
    }


    // Hides the close button, counts down once per second and shows it again when the count reaches zero.
    fun startCountdown(intervalSeconds: Long) {
        // A zero count returns early and leaves the close button visible.
        if (intervalSeconds == 0L) return
        binding.closeImage.visibility = View.GONE
        if (disposable == null) {
            disposable = CompositeDisposable()
        }

        // An initial delay of 0 makes the first tick arrive at once, so the first number appears
        // without waiting a second.
        disposable?.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(intervalSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    binding.tipsText.text = (intervalSeconds - it - 1).toString()
                    if (it == intervalSeconds - 1) {
                        // The last tick replaces the 0 with empty text.
                        binding.tipsText.text = ""
                        binding.closeImage.visibility = View.VISIBLE
                    }
                })
        )

    }
}
