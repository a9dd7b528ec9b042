/*
 * Sends info and warning lines to one shared logger, joining tag and message with a space, so
 * "Net" and "up" give "Net up".
 */
package app.log

import app.crypto.strings.StringDecryptor
import app.logging.Logger

object EventLogger {
    private val logger = Logger.getLogger(StringDecryptor.decryptString(byteArrayOf(), 199))

    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    fun logWarning(tag: String, message: String) {
        logger.warning("$tag $message")
    }
}
