/*
 * Formats timestamps with SimpleDateFormat and checks whether a time falls on the current day;
 * every formatting path ends in formatDate, while the day checks compare either formatted strings
 * or Calendar day-of-year values.
 */
package app.effects

import android.util.Log
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateHelper {
    /**
     * Runs once on first access to the object; the results are discarded.
     */
    init {
        StringDecryptor.decryptString(byteArrayOf(), 104)
        StringDecoder.decode(byteArrayOf(), 40)
        StringDecoder.decode(byteArrayOf(), 40)
        StringDecoder.decode(byteArrayOf(), 180)
        StringDecryptor.decryptString(byteArrayOf(), 209)
    }

    /**
     * True only when both formatted strings match exactly; both strings are logged before the
     * comparison.
     */
    fun isSameDayAsNow(timeMillis: Long): Boolean {
        val dayLate = formatMillis(timeMillis, StringDecryptor.decryptString(byteArrayOf(), 219))
        val today = formatNow(StringDecoder.decode(byteArrayOf(), 235))
        Log.i(StringDecoder.decode(byteArrayOf(), 141), StringDecoder.decode(byteArrayOf(), 140) + dayLate + StringDecryptor.decryptString(byteArrayOf(), 20) + today)
        return dayLate == today
    }

    // Helper function to format current date/time
    fun formatNow(pattern: String): String {
        return formatDate(Date(), pattern)
    }

    // Helper function to check if a timestamp falls on a different day of the year than now
    fun isDifferentDay(time: Long?): Boolean {
        if (time == null) return false

        val calendar = Calendar.getInstance()
        val currentTime = Calendar.getInstance()
        calendar.timeInMillis = time

        // Only the day number is compared, so day 40 of last year against day 40 now gives false.
        return calendar.get(Calendar.DAY_OF_YEAR) != currentTime.get(Calendar.DAY_OF_YEAR)
    }

    fun formatMillis(timeMillis: Long, pattern: String): String {
        return formatDate(Date(timeMillis), pattern)
    }

    fun formatDate(date: Date, pattern: String): String {
        // Builds a new formatter on each call, so no instance is shared across threads; it uses
        // the default locale and time zone.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
