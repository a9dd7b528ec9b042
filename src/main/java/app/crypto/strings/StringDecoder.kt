package app.crypto.strings

/**
 * Stands in for the hidden-string decoder, which is not part of the sources.
 * It decodes nothing: every call returns an empty string.
 */
object StringDecoder {

    @JvmStatic
    fun decode(data: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decryptString(data: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decodeString(data: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decrypt(data: ByteArray, key: Int): String = ""

    @JvmStatic
    fun dec(data: ByteArray, key: Int): String = ""
}
