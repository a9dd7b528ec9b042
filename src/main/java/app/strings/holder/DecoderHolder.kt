package app.strings.holder

/**
 * Stands in for the hidden-string decoder, which is not part of the sources.
 * It decodes nothing: every call returns an empty string.
 */
object DecoderHolder {

    val decoder = Decoder()

    class Decoder {
        fun decode(data: ByteArray): String = ""
    }
}
