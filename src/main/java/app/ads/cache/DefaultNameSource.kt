package app.ads.cache

import app.crypto.strings.StringDecryptor
import app.log.impl.AdCacheBase

object DefaultNameSource : AdCacheBase() {
    override fun getTag(): String {
        return DEFAULT_NAME
    }

    @JvmField
    var DEFAULT_NAME = StringDecryptor.decryptString(byteArrayOf(), 214)
}
