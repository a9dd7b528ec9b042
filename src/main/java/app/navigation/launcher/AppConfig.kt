package app.navigation.launcher

import app.crypto.strings.StringDecoder

/**
 * Keys of the route extras a scene handler passes on. They are hidden strings: like the decoder
 * stand-in, each is what the decoder gives (an empty string).
 */
object AppConfig {

    /** The extra that carries the scene's model. */
    val baseUrl: String
        get() = StringDecoder.decode(byteArrayOf(), 0)
}
