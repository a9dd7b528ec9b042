package app.crypto.strings

/**
 * Stands in for the hidden-string decoder, which is not part of the sources.
 * It decodes nothing: every call returns an empty string.
 */
object StringDecryptor {

    @JvmStatic
    fun decryptString(data: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decrypt(data: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decode(data: ByteArray, key: Int): String = ""

    @JvmStatic
    fun decodeString(data: ByteArray, key: Int): String = ""

    @JvmStatic
    fun xorDecode(data: ByteArray, key: Int): String = ""
}
