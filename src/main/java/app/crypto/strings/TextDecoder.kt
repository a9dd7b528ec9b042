package app.crypto.strings

/**
 * Stands in for the hidden-string decoder, which is not part of the sources.
 * It decodes nothing: every call returns an empty string.
 */
object TextDecoder {

    @JvmStatic
    fun decode(data: ByteArray, key: Int): String = ""
}
