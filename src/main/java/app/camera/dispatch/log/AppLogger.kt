package app.camera.dispatch.log

import app.logging.Logger

/**
 * The camera screens' log. Its tag is a hidden string: the plain empty string the decoder
 * stand-in gives.
 */
object AppLogger {

    val instance: Logger by lazy { Logger.create("") }

    fun instance(): Logger = instance

    fun logger(): Logger = instance

    @JvmName("obtainInstance")
    fun getInstance(): Logger = instance
}
