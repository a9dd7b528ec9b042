/*
 * A ConstraintLayout that shows a seconds countdown and then swaps it for a close icon. Init binds
 * the text and icon views, reads the count_down_time attribute and starts the countdown straight
 * away. The view stays disabled while counting. onFinish hides the number, shows the icon and
 * enables the view again. cancelCountDown stops the running timer and drops it.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ad.binding.switchmap.R
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.common.log.Logger

class CountDownCloseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var countDownText: AppCompatTextView
    /**
     * Number of seconds to count; init overwrites it from the count_down_time attribute, keeping 3
     * when that attribute is absent.
     */
    private var countDownTime: Int = 3
    private var closeIcon: AppCompatImageView
    private var countDownTimer: CountDownTimer? = null

    init {
        val view = inflate(context, R.layout.libcommmon_view_count_down_close, this)
        countDownText = view.findViewById(R.id.withdrawViewCloseTimeTv)
        closeIcon = view.findViewById(R.id.withdrawViewCloseIv)
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView)
        countDownTime = obtainStyledAttributes.getInteger(R.styleable.CountDownCloseView_count_down_time, 3)
        obtainStyledAttributes.recycle()
        // Runs after both views are bound, because the timer callbacks write to them.
        startCountDown()
    }

    private val log: Logger.DownloadLogger
        get() = Logger.create(StringDecryptor.decrypt(byteArrayOf(), 226))

    fun startCountDown() {
        isEnabled = false
        // Total length in milliseconds with one tick per second, e.g. 3 gives 3000 ms.
        countDownTimer = object : CountDownTimer(countDownTime * 1000L, 1000L) {
            // counts down a copy, so that a later start runs the whole time again
            private var secondsLeft = countDownTime

            override fun onFinish() {
                log.log(StringDecryptor.decrypt(byteArrayOf(), 111))
                countDownText.visibility = GONE
                closeIcon.visibility = VISIBLE
                this.cancel()
                this@CountDownCloseView.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                log.log(StringDecoder.decode(byteArrayOf(), 165) + millisUntilFinished)
                // Shows the value before decrementing, so a 3-second count first displays 3.
                countDownText.text = secondsLeft.toString()
                secondsLeft--
            }
        }
        countDownTimer?.start()
    }

    /**
     * Clearing the field makes a second call do nothing.
     */
    fun cancelCountDown() {
        countDownTimer?.also {
            it.cancel()
            countDownTimer = null
        }
    }
}
