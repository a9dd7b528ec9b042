package core.base.common.data.config.ads

import app.crypto.strings.StringDecoder

/**
 * Ad defaults of the H5 draw page: the log tags of its full-screen and message ads and the ad id
 * used when the page names none. They are hidden strings (the decoder stand-in gives "").
 */
object AdDefaults {
    fun getOpenAdLogTag(): String = StringDecoder.decode(byteArrayOf(), 0)

    fun getMsgAdLogTag(): String = StringDecoder.decode(byteArrayOf(), 0)

    fun getDefaultAdId(): String = StringDecoder.decode(byteArrayOf(), 0)
}
