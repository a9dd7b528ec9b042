/*
 * Returns an app data path after creating its directory when missing, then appends a decoded
 * suffix.
 */
package app.core.util

import api.AppProxy
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import java.io.File

object AppDirectory {
	private val RESERVED_TEXT	= StringDecoder.decryptString(byteArrayOf(), 192)

	fun getAppDataDir(): String {
		val path = FileManager.getAppFilePath(AppProxy.getAppContext()) + StringDecryptor.decryptString(byteArrayOf(), 242)
		File(path).apply {
			if (!this.exists()) {
				// The mkdirs result is ignored, so the path is returned either way.
				mkdirs()
			}
		}
		return path + StringDecryptor.decryptString(byteArrayOf(), 110)
	}
}
