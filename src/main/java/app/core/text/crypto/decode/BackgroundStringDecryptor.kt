package app.core.text.crypto.decode

/**
 * Stands in for the hidden-string decoder, which is not part of the sources.
 * It decodes nothing: every call returns an empty string.
 */
object BackgroundStringDecryptor {

    @JvmStatic
    fun decoString(data: ByteArray, key: Int): String = ""
}
