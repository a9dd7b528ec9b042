/*
 * Reports whether less than one calendar day has passed since the app context's last-shown time,
 * and caches that answer for three hours. isWithinOneDay reads the cache and, when it is empty,
 * computes the flag through daysElapsed. daysElapsed screens the inputs and delegates to
 * daysBetween.
 */
package app.console.ui

import api.AppProxy
import app.crypto.strings.StringDecoder
import app.platform.base.lib.util.cache.AdEvent as TimedCache
import app.common.log.Logger
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.max

internal object DayCounter {

    /**
     * Built with a three-hour lifetime; isWithinOneDay recomputes the flag whenever get() returns
     * null.
     */
    private val FLAG_CACHE = TimedCache<Boolean>(
        TimeUnit.HOURS.toMillis(3)
    )

    val isWithinOneDay: Boolean
        get() {
            if (FLAG_CACHE.get() == null) {
                val lastShownMillis = AppProxy.appContext().lastShownMillis()
                val delta = daysElapsed(lastShownMillis, System.currentTimeMillis())
                // Delta 0 means the same calendar day, so the flag is true.
                val withinOneDay = delta < 1
                FLAG_CACHE.set(withinOneDay)
                return withinOneDay
            }
            return FLAG_CACHE.get()!!
        }

    fun daysBetween(start: Long, end: Long): Int {
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()

        startCal.setTimeInMillis(start)
        endCal.setTimeInMillis(end)

        val startDay = startCal.get(Calendar.DAY_OF_YEAR)
        val endDay = endCal.get(Calendar.DAY_OF_YEAR)

        // Different years count as 365 days
        if (startCal.get(Calendar.YEAR) != endCal.get(Calendar.YEAR)) return 365 else return if (startDay == endDay) 0 else Math.abs(endDay - startDay)
    }

    fun daysElapsed(lastShownMillis: Long, nowMillis: Long): Int {
        // Values under 1000 ms, such as an unset 0, count as zero days.
        if (lastShownMillis < 1000)
            return 0
        // A current time at or before the last-shown time gives 0, so backward clocks never
        // produce a negative count.
        return if (nowMillis > lastShownMillis) {
            val daysElapsed = daysBetween(lastShownMillis, nowMillis)
            Logger.log(StringDecoder.decodeString(byteArrayOf(), 47) + daysElapsed)
            max(0, daysElapsed)
        } else 0
    }
}
