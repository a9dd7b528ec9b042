/*
 * Maps an epoch-millisecond timestamp to a string joining keyPrefix, the TTL and a status, as an
 * RxJava Function.
 */
package app.console.ui

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import io.reactivex.rxjava3.functions.Function

internal class ExpiryKeyMapper<T, R>(
    private val ttlSeconds: Long,
    private val keyPrefix: String
) : Function<Long, String> {
    override fun apply(epochMillis: Long): String {
        var status = StringDecoder.decodeString(byteArrayOf(), 222)
        if (ttlSeconds > 0) {
            val nowMillis = System.currentTimeMillis()
            // Age is absolute and truncated to whole seconds: 90,500 ms apart in either direction
            // gives 90.
            val elapsedSeconds = Math.abs(nowMillis - epochMillis) / 1000

            if (elapsedSeconds < ttlSeconds) {
                status = StringDecoder.decodeString(byteArrayOf(), 222)
            }
        }
        // Only -1 selects fixed text. Any other TTL, including 0, prints as digits.
        val displayTtl = if (ttlSeconds != -1L) "$ttlSeconds" else StringDecoder.decodeString(byteArrayOf(), 206)
        return "${keyPrefix}${StringDecryptor.decryptString(byteArrayOf(), 219)}$displayTtl${StringDecryptor.decryptString(byteArrayOf(), 127)}$status"
    }
}
