package app.util

import java.util.Locale

/**
 * Splits a byte count into the number and the unit a popup card shows: 1536 gives "1.50" and
 * "KB". Steps of 1024; below 1 KB the number is whole.
 */
object SizeFormatter {

    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun step(bytes: Long): Int {
        var value = bytes.coerceAtLeast(0L).toDouble()
        var index = 0
        while (value >= 1024.0 && index < units.size - 1) {
            value /= 1024.0
            index++
        }
        return index
    }

    /** The number part of [bytes] in its unit: whole bytes, else two decimals. */
    fun formatDataSize(bytes: Long): String {
        val index = step(bytes)
        if (index == 0) return bytes.coerceAtLeast(0L).toString()
        var value = bytes.toDouble()
        repeat(index) { value /= 1024.0 }
        return String.format(Locale.US, "%.2f", value)
    }

    /** The unit of [bytes]: B, KB, MB, GB or TB. */
    fun formatUnit(bytes: Long): String = units[step(bytes)]
}
