/*
 * Builds a download logger from a key that is decoded once, when the object is first used.
 */
package app.camera.dispatch.log

import app.common.log.Logger
import app.crypto.strings.StringDecoder

object ConfigHolder {
    private val storageKey = StringDecoder.decode(byteArrayOf(), 248)

    fun loadConfig(): Logger.DownloadLogger {
        return Logger.create(storageKey)
    }
}
