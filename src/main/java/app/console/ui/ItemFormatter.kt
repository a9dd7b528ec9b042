/*
 * Renders a config entry as label, description and close text, and appends its path elements
 * joined by a separator when a path exists.
 */
package app.console.ui

import app.ads.config.GalleryBinding
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

internal object ItemFormatter : (GalleryBinding.ConfigEntry) -> CharSequence {
    override fun invoke(it: GalleryBinding.ConfigEntry): CharSequence {
        val path = it.getPath()
        // A null or empty path takes the shorter form ending in ']'. Otherwise the form ends with
        // ')', and each element passes through NonNullStringCheck.
        return if (path.isNullOrEmpty())
            "${it.label}:${it.description}${StringDecoder.decodeString(byteArrayOf(), 15)}${it.closeText}]"
        else
            "${it.label}:${it.description}${StringDecoder.decodeString(byteArrayOf(), 98)}${it.closeText}${StringDecryptor.decryptString(byteArrayOf(), 173)}${path!!.joinToString(StringDecoder.decodeString(byteArrayOf(), 36), transform = NonNullStringCheck)})"
    }
}
