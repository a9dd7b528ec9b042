package app.navigation

import app.core.base.util.logging.writer.Logger
import app.crypto.strings.StringDecryptor

// Joins two strings with a space and hands them to the shared logger.
object AppLogger {
    @JvmField
    val logger: Logger.DownloadLogger

    fun logDebug(s: String, f: String) {
        logger.write("$s $f")
    }

    fun logError(s: String, f: String) {
        logger.writeError("$s $f")
    }

    init {
        logger =
            Logger.create(StringDecryptor.decryptString(byteArrayOf(), 0xe7))
    }
}
