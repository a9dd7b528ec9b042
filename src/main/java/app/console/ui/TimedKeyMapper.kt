/*
 * Turns an epoch-millisecond timestamp into a string of keyPrefix, TTL and a status that depends
 * on the timestamp's age, as an RxJava Function.
 */
package app.console.ui

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import io.reactivex.rxjava3.functions.Function

internal class TimedKeyMapper<T, R>(
    private val ttlSeconds: Long,
    private val keyPrefix: String
) : Function<Long, String> {
    override fun apply(epochMillis: Long): String {
        var status = StringDecoder.decodeString(byteArrayOf(), 153)
        // A zero or negative TTL skips the age check and keeps the first status. With a TTL of
        // 120, an age of 90 s selects the second status.
        if (ttlSeconds > 0) {
            val nowMillis = System.currentTimeMillis()
            val elapsedSeconds = Math.abs(nowMillis - epochMillis) / 1000

            if (elapsedSeconds < ttlSeconds) {
                status = StringDecryptor.decryptString(byteArrayOf(), 214)
            }
        }
        // Only -1 is shown as fixed text. Any other TTL, including 0, is printed as digits.
        val displayTtl = if (ttlSeconds != -1L) "$ttlSeconds" else StringDecryptor.decryptString(byteArrayOf(), 227)
        return "${keyPrefix}${StringDecoder.decodeString(byteArrayOf(), 118)}$displayTtl${StringDecoder.decodeString(byteArrayOf(), 179)}$status"
    }
}
