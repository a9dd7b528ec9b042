/*
 * Issues numeric string keys into intents and remembers recently consumed keys, so that a key read
 * back from an intent is returned only the first time it is seen. Keys come from an atomic counter
 * seeded from the clock. consumeKey reads the extra, checks it with isNew, then records it with
 * remember. remember keeps a queue and a set of the same recent keys and bounds them to MAX_SIZE
 * entries.
 */
package intent.keys

import android.content.Intent

import app.common.log.Logger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

object IntentKeyRegistry {
    private val MAX_SIZE = 10

    /**
     * The seed is the current millisecond time modulo 65535; for example, a remainder of 1000
     * makes the first nextId return "1001".
     */
    val counter: AtomicInteger by lazy { AtomicInteger((System.currentTimeMillis() % 0xFFFF).toInt()) }

    val logger get() = Logger.get(StringDecoder.decode(byteArrayOf(), 227))

    private val recentKeys = HashSet<String>(32)
    private val recentQueue = LinkedList<String>()

    init {
        StringDecoder.decode(byteArrayOf(), 31)
        StringDecryptor.decrypt(byteArrayOf(), 141)
    }

    fun putNewKey(intent: Intent): String {
        val newKey = nextId()
        intent.putExtra(StringDecryptor.decrypt(byteArrayOf(), 121), newKey)
        return newKey
    }

    fun consumeKey(intent: Intent): String {
        // A missing or empty extra skips the duplicate check and returns a decrypted fallback
        // string.
        val k = getKeyExtra(intent).takeIf(String::isNotEmpty) ?: return StringDecryptor.decrypt(byteArrayOf(), 211)
        // A key already in the recent set makes takeIf yield null, so a duplicate comes back as an
        // empty string.
        return k.takeIf(::isNew)?.also(::remember).orEmpty()
    }

    fun remember(key: String) {
        if (key.isEmpty()) return
        synchronized(recentKeys) {
            recentQueue.addFirst(key)
            recentKeys.add(key)
        }.also { logger.log(StringDecoder.decode(byteArrayOf(), 150) + key) }

        // The oldest keys are evicted from the tail and dropped from the set as well. After an
        // eleventh key, the first key becomes new again.
        if (recentQueue.size > MAX_SIZE) synchronized(recentKeys) {
            while (recentQueue.size > MAX_SIZE) {
                recentQueue.pollLast()?.let(recentKeys::remove)
            }
        }
    }

    fun nextId(): String = counter.incrementAndGet().toString()

    fun getKeyExtra(intent: Intent): String = intent.getStringExtra(StringDecryptor.decrypt(byteArrayOf(), 64)).orEmpty()

    fun isNew(key: String): Boolean {
        if (key.isEmpty()) return false
        val isNew = !recentKeys.contains(key)
        logger.log(StringDecoder.decode(byteArrayOf(), 238) + isNew + StringDecryptor.decrypt(byteArrayOf(), 88) + key)
        return isNew
    }
}
