/*
 * Runs one delayed callback at a time. startTimer cancels any pending countdown, then, for a
 * positive timeout, launches a coroutine through ScopeHelper that waits that many milliseconds,
 * logs and calls the subclass's onTimeout. cancelTimer stops a pending countdown and clears
 * timerJob.
 */
package app.ad.timeout

import app.ads.cache.DefaultNameSource
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.network2.ScopeHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class CountdownTimer {

    private var timerJob: Job? = null

    fun startTimer(timeoutMs: Long) {
        DefaultNameSource.log(
            StringDecryptor.decode(byteArrayOf(), 210),
            StringDecoder.decode(byteArrayOf(), 31) + timeoutMs,
        )

        // The old job is cancelled before the timeout is checked, so startTimer(0) stops a running
        // countdown without starting a new one.
        this.timerJob?.cancel()
        if (timeoutMs <= 0L) {
            return
        }
        this.timerJob = ScopeHelper.launch {
            delay(timeoutMs)
            DefaultNameSource.log(
                StringDecryptor.decode(byteArrayOf(), 247),
                StringDecryptor.decode(byteArrayOf(), 194),
            )
            onTimeout()
        }
    }

    fun cancelTimer() {
        // timerJob is not cleared when the countdown fires or when startTimer gets a non-positive
        // timeout. So this check only skips the log when no timer was started or after an earlier
        // cancelTimer.
        if (this.timerJob == null) {
            return
        }
        DefaultNameSource.log(
            StringDecryptor.decode(byteArrayOf(), 116),
            StringDecoder.decode(byteArrayOf(), 138),
        )
        this.timerJob?.cancel()
        this.timerJob = null
    }

    protected abstract fun onTimeout()

    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            StringDecryptor.decode(byteArrayOf(), 62)
        }
    }
}
