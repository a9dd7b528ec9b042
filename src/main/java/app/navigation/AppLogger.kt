package app.navigation

import app.logging.Logger
import app.crypto.strings.StringDecryptor

// Joins two strings with a space and hands them to the shared logger.
object AppLogger {

    val instance: AppLogger get() = this
    @JvmField
    val logger: Logger

    fun logDebug(s: String, f: String) {
        logger.log("$s $f")
    }

    fun log(s: String, f: String) = logDebug(s, f)

    fun logInfo(s: String, f: String) {
        logger.info("$s $f")
    }

    fun logError(s: String, f: String) {
        logger.error("$s $f")
    }

    init {
        logger =
            Logger.create(StringDecryptor.decryptString(byteArrayOf(), 0xe7))
    }
}
