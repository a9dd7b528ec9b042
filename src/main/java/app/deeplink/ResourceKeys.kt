/*
 * Loads two API key strings once from TaConstants and sets a flag when the interface's companion
 * is first initialised. Touching the companion first loads KeyHolder through keyHolder and then
 * runs begin() to fill begin. Both steps happen once per class load, in declaration order, so
 * callers see the same key values for the life of the process.
 */
package app.deeplink

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.strings.TaConstants

interface ResourceKeys {

    /**
     * Kotlin runs this init block once, on first access to KeyHolder, so both keys are read a
     * single time and shared by every caller.
     */
    object KeyHolder {
        val primaryKey: String
        val secondaryKey: String

        init {
            // Both keys come from one getApiStrings() result, so they always match each other; if
            // that call throws, KeyHolder fails to initialise and later accesses fail as well.
            val apiStrings = TaConstants.getApiStrings()
            primaryKey = apiStrings.getPrimaryKey()
            secondaryKey = apiStrings.getSecondaryKey()
            // Decoder calls whose results are not kept
            StringDecryptor.decrypt(byteArrayOf(), 192)
            StringDecryptor.decrypt(byteArrayOf(), 204)
            StringDecoder.decode(byteArrayOf(), 60)
            StringDecoder.decode(byteArrayOf(), 123)
            StringDecoder.decode(byteArrayOf(), 245)
            StringDecoder.decode(byteArrayOf(), 239)
            StringDecryptor.decrypt(byteArrayOf(), 33)
            StringDecryptor.decrypt(byteArrayOf(), 28)
            StringDecryptor.decrypt(byteArrayOf(), 24)
            StringDecryptor.decrypt(byteArrayOf(), 23)
            StringDecoder.decode(byteArrayOf(), 47)
            StringDecoder.decode(byteArrayOf(), 85)
            StringDecryptor.decrypt(byteArrayOf(), 230)
            StringDecryptor.decrypt(byteArrayOf(), 195)
            StringDecryptor.decrypt(byteArrayOf(), 172)
            StringDecoder.decode(byteArrayOf(), 88)
            StringDecoder.decode(byteArrayOf(), 122)
            StringDecryptor.decrypt(byteArrayOf(), 100)
            StringDecoder.decode(byteArrayOf(), 245)
            StringDecoder.decode(byteArrayOf(), 179)
            StringDecryptor.decrypt(byteArrayOf(), 67)
            StringDecoder.decode(byteArrayOf(), 219)
            StringDecoder.decode(byteArrayOf(), 124)
            StringDecryptor.decrypt(byteArrayOf(), 160)
        }
    }

    companion object {
        /**
         * Companion properties initialise top to bottom, so reading KeyHolder here makes it load
         * before begin() runs.
         */
        val keyHolder: KeyHolder = KeyHolder
        /**
         * Computed once when the companion initialises; calling begin() again later repeats its
         * calls but leaves this stored value unchanged.
         */
        val begin: Boolean = begin()


        /**
         * Always returns true once its calls finish; an exception from any call propagates, and
         * during companion initialisation that makes the companion fail to load.
         */
        fun begin(): Boolean {
            // Decoder calls whose results are not kept
            StringDecoder.decode(byteArrayOf(), 232)
            StringDecoder.decode(byteArrayOf(), 8)
            StringDecoder.decode(byteArrayOf(), 38)
            StringDecoder.decode(byteArrayOf(), 109)
            StringDecryptor.decrypt(byteArrayOf(), 24)
            StringDecoder.decode(byteArrayOf(), 237)
            StringDecoder.decode(byteArrayOf(), 230)
            StringDecoder.decode(byteArrayOf(), 133)
            StringDecoder.decode(byteArrayOf(), 5)
            StringDecoder.decode(byteArrayOf(), 158)
            StringDecoder.decode(byteArrayOf(), 103)
            StringDecoder.decode(byteArrayOf(), 217)
            StringDecryptor.decrypt(byteArrayOf(), 151)
            StringDecoder.decode(byteArrayOf(), 28)
            StringDecoder.decode(byteArrayOf(), 97)
            StringDecoder.decode(byteArrayOf(), 37)
            StringDecryptor.decrypt(byteArrayOf(), 88)
            StringDecoder.decode(byteArrayOf(), 140)
            StringDecoder.decode(byteArrayOf(), 141)
            StringDecoder.decode(byteArrayOf(), 225)
            StringDecryptor.decrypt(byteArrayOf(), 29)
            StringDecoder.decode(byteArrayOf(), 19)
            StringDecryptor.decrypt(byteArrayOf(), 21)
            StringDecryptor.decrypt(byteArrayOf(), 226)
            return true
        }
    }
}
