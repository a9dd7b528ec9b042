package app.strings

import app.crypto.strings.StringDecoder

/**
 * Named strings of the app's API layer. They are hidden strings: like the decoder stand-in,
 * every member returns what the decoder gives (an empty string).
 */
object ApiStrings {
    fun debugFlagFileName(): String = StringDecoder.decode(byteArrayOf(), 0)
}
