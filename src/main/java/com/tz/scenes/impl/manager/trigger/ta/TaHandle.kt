/*
 * Decides whether a promo may run now and tracks its daily show count. checkBaseCondition runs the
 * checks in a fixed order: time-of-day window, promo switch, retry delay since the last recorded
 * time, daily count, and a 5-second gap since the last attempt. It throws RouteException with a
 * distinct code on the first check that fails, and returns normally only when all pass. Settings
 * come from the EventConfig session. The count lives in one lazily built CountLimitRecorder that
 * reads and increments share.
 */
package com.tz.scenes.impl.manager.trigger.ta

import app.strings.TaConstants
import com.common.core.util.log.impl.Logger
import app.cache.kvlite.KvStore
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.common.navigation.RouteException
import app.remote.config.EventConfig
import com.tz.base.remote.store.VBPresets
import app.deeplink.CountLimitRecorder
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.rx3.await
import java.util.Calendar
import kotlin.math.abs

/**
 * TA通用处理工具类
 * 
 * 职责：
 * - 基础条件检查（时间段、开关、延迟、每日限次、尝试间隔）
 * - 计数管理（每日显示次数）
 * - 配置读取（读取延迟、时间段等参数）
 */
object TaHandle {
    val tagKey = TaConstants.tagKey()
    val dailyLimitKey = TaConstants.dailyLimitKey()
    val timeWindowKey = TaConstants.timeWindowKey()
    val delayKey = TaConstants.delayKey()
    val lastAttemptKey = TaConstants.lastAttemptKey()

    // 管理单日显示次数的记录器
    private val handle by lazy {
        // Built on first use, so every caller of countLimitRecorder() gets this one instance and
        // its count.
        CountLimitRecorder(
            HistoryItem(),
            AdCacheBase(),
            Logger.tag(StringDecryptor.decryptString(byteArrayOf(), 128))
        )
    }

    fun countLimitRecorder(): CountLimitRecorder {
        return handle
    }

    fun isEnabledAfterInstall(): Boolean {
        val t = EventConfig.getSession()?.getBookConfig()?.getStyleTag()
        val tc = EventConfig.getSession()?.getBookConfig()?.getChannelId()
        // A missing style tag or channel id, or either one not splitting into exactly three parts,
        // leaves the check open (true); equal strings also return true at once.
        return t?.let { tag ->
            val rs = tag.split(*arrayOf<String>())
            if (rs.size != 3) return true
            return tc?.let {
                val vs = it.split(*arrayOf<String>())
                if (vs.size != 3) return true
                if (tag == it) return true
                // 起止时间各分三段（时、分、秒），当前时间落在区间内才可用；解析出错时视为可用
                try {
                    // Each bound packs hours, minutes and seconds as HHMMSS, e.g. 8,30,0 → 83000
                    // and 22,0,0 → 220000; now at 14:05:09 → 140509 lies between them, so the
                    // result is true. Both ends are inclusive, and a start later than the end
                    // matches no time.
                    val tt0 = parseIntSafe(rs[0]) * 10000 + parseIntSafe(rs[1]) * 100 + parseIntSafe(rs[2])
                    val tt1 = parseIntSafe(vs[0]) * 10000 + parseIntSafe(vs[1]) * 100 + parseIntSafe(vs[2])
                    val calendar = Calendar.getInstance()
                    val t0 = calendar.get(Calendar.HOUR_OF_DAY) * 10000 + calendar.get(Calendar.MINUTE) * 100 + calendar.get(Calendar.SECOND)
                    tt0 <= t0 && tt1 >= t0
                } catch (e: Exception) {
                    true
                }
            } ?: true
        } ?: true
    }

    fun parseIntSafe(str: String): Int {
        // Strips a marker when the string starts with it, then parses; text that still isn't an
        // integer becomes 0 instead of throwing, so a bad field counts as zero.
        val processedStr = if (str.startsWith(StringDecryptor.decryptString(byteArrayOf(), 143))) {
            str.replace(StringDecoder.decryptString(byteArrayOf(), 107), "")
        } else {
            str
        }
        return try {
            Integer.parseInt(processedStr)
        } catch (e: NumberFormatException) {
            0
        }
    }

    suspend fun isDailyLimited(): Boolean {
        val limited = !countLimitRecorder().isDailyShowCountAllow()
        return limited
    }

    suspend fun isDelayPassed(): Boolean {
        val delayTime = EventConfig.getSession()?.getBookConfig()?.getRetryDelay() ?: -1L

        // A missing session or config falls back to -1, so an absent, zero or negative delay turns
        // this check off.
        if (delayTime <= 0) {
            Logger.tag(StringDecoder.decryptString(byteArrayOf(), 3)).log(TaConstants.delayDisabledMessage())
            return true
        }

        // The last recorded time, in milliseconds, is mapped through DelayPassedPredicate; await
        // suspends until the chain yields.
        return VBPresets.lastRecordTime()
            .map(DelayPassedPredicate(delayTime))
            .o0oo0000(true)
            .await()
    }

    private class DelayPassedPredicate(private val thresholdSeconds: Long) : Function<Long, Boolean> {
        override fun apply(input: Long): Boolean {
            val currentTime = System.currentTimeMillis()
            // abs keeps the gap positive even if the stored time is ahead of the clock. Example:
            // 90,000 ms ago with a 60 s threshold gives 90 > 60, so passed; exactly 60 s fails
            // because the comparison is strict.
            val diffSeconds = abs(currentTime - input) / 1000

            val result = diffSeconds > thresholdSeconds
            if (!result) {
                Logger.tag(StringDecryptor.decryptString(byteArrayOf(), 181)).log(TaConstants.delayCheckMessage() + StringDecryptor.decryptString(byteArrayOf(), 12) + thresholdSeconds + StringDecoder.decryptString(byteArrayOf(), 214) + diffSeconds + "]")
            }
            return result
        }
    }

    @Throws(RouteException::class)
    suspend fun checkBaseCondition() {
        if (!isEnabledAfterInstall()) {
            throw RouteException(
                1021,
                TaConstants.outsideTimeWindowMessage()
            )
        }

        // An absent session or config reads as the switch being off.
        val isAllow = EventConfig.getSession()?.getBookConfig()?.isPromoEnabled ?: false

        if (!isAllow) {
            throw RouteException(
                1018,
                TaConstants.promoDisabledMessage()
            )
        }

        if (!TaHandle.isDelayPassed()) {
            throw RouteException(
                1016,
                TaConstants.delayNotPassedMessage()
            )
        }

        if (TaHandle.isDailyLimited()) {
            throw RouteException(
                1015,
                TaConstants.dailyLimitedMessage()
            )
        }

        val now = System.currentTimeMillis()
        // The default 0 lets the first attempt clear the 5000 ms gap; this method only reads the
        // key.
        val lastAttempt =
            KvStore.getLong(lastAttemptKey, 0L)

        if (now - lastAttempt < 5000) {
            throw RouteException(
                1022,
                TaConstants.attemptTooSoonMessage()
            )
        }
    }

    suspend fun incrementDailyShowCount(reflow: Boolean) {
        // Delegates to the same shared recorder that isDailyLimited reads.
        countLimitRecorder().incrementDailyShowCount(reflow)
    }
}
