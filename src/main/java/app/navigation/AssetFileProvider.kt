package app.navigation

import app.config5.XmlConfigReader
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import java.io.InputStream

// Config reader backed by a file in the app's assets; created and loaded lazily on first use.
class AssetFileProvider : XmlConfigReader() {
    companion object {
        // The decoded value is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 0x50)
        }

        private val instanceLazy: Lazy<AssetFileProvider> = lazy {
            AssetFileProvider().also { it.load() }
        }

        fun getInstance(): AssetFileProvider = instanceLazy.value
    }

    override fun openStream(): InputStream {
        return context.assets.open(StringDecoder.decode(byteArrayOf(), 0x9d))
    }

    override fun getRootTag(): String = StringDecryptor.decryptString(byteArrayOf(), 0x44)
}
