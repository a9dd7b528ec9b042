package app.navigation

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    // The decoded values are not used.
    init {
        StringDecoder.decode(byteArrayOf(), 0x62)
        StringDecryptor.decryptString(byteArrayOf(), 0x4d)
        StringDecoder.decode(byteArrayOf(), 0xde)
        StringDecryptor.decryptString(byteArrayOf(), 0xfa)
        StringDecoder.decode(byteArrayOf(), 0x6a)
        StringDecoder.decode(byteArrayOf(), 0x29)
    }

    // Formats the date with the given pattern in the default locale.
    fun formatDate(date: Date, pattern: String): String {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        return formatter.format(date)
    }
}
