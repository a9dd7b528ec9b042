package app.network.gateway

import app.log.impl.AdCacheBase

/**
 * The log sources of the news and feed code. Their names are hidden strings: each is the plain
 * empty string the decoder stand-in gives, so all lines go under the same (empty) tag.
 */
object DefaultLabel {

    /** A log source under one name. */
    class Label(private val name: String) : AdCacheBase() {
        override fun getTag(): String = name
    }

    val DEFAULT = Label("")
    val TAG = Label("")
    val NEWS = Label("")
    val HOT_TIME = Label("")

    val logger: Label
        get() = DEFAULT
    val tag: Label
        get() = DEFAULT
    val logTag: Label
        get() = DEFAULT
    val instance: Label
        get() = DEFAULT

    fun instance(): Label = DEFAULT

    fun log(message: String, operation: String) {
        DEFAULT.log(message, operation)
    }

    fun debug(message: String, operation: String) {
        DEFAULT.debug(message, operation)
    }
}
