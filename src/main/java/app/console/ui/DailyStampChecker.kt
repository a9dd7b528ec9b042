/*
 * Checks whether a stamp equals today's date wrapped in TaConstants.prefix and TaConstants.suffix.
 * The date is formatted with a pattern from StringDecryptor.
 */
package app.console.ui

import app.crypto.strings.StringDecryptor
import app.strings.TaConstants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object DailyStampChecker {
    fun endsWithToday(stamp: String): Boolean {
        // The default locale is passed to the formatter, so the text for the same day can differ
        // between devices.
        val format = SimpleDateFormat(StringDecryptor.decryptString(byteArrayOf(), 135), Locale.getDefault())
        val formattedDate = format.format(Date())

        // Construct expected stamp
        val expectedStamp = "${TaConstants.prefix}$formattedDate${TaConstants.suffix}"

        // Plain string equality, so any extra, missing or differently cased character returns
        // false.
        return stamp == expectedStamp
    }
}
