package app.share.config

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import core.function.common.base.Mapper

interface ConfigMap : Mapper<String, Int> {
    object Instance {
        // Runs the string lookups once when the object is first loaded
        init {
            StringDecoder.decode(byteArrayOf(), 204)
            StringDecryptor.decrypt(byteArrayOf(), 253)
            StringDecryptor.decrypt(byteArrayOf(), 44)
            StringDecryptor.decrypt(byteArrayOf(), 111)
        }
    }
}
