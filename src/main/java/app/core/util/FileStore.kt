/*
 * Reads and writes whole text files by path and logs each call through DEFAULT. Empty paths,
 * unavailable files and I/O errors give null or false instead of throwing. Reads decode with a
 * charset named by a decrypted string, while writes encode as UTF-8 and replace any existing
 * content. Each stream is closed in a finally block, and a failure to close is only printed.
 */
package app.core.util

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.network.gateway.DefaultLabel.DEFAULT
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.Charset

internal object FileStore {
    init {
        StringDecryptor.decrypt(byteArrayOf(), 59)
    }

    fun readText(path: String): String? {
        DEFAULT.debug(
            StringDecryptor.decrypt(byteArrayOf(), 41),
            StringDecryptor.decrypt(byteArrayOf(), 54) + path
        )
        if (path.isEmpty()) {
            DEFAULT.warn(
                StringDecryptor.decrypt(byteArrayOf(), 160),
                StringDecoder.decode(byteArrayOf(), 199)
            )
            return null
        }

        val file = File(path)
        // FileUtil decides availability using the app context, and an unavailable file returns
        // null without being opened.
        if (FileUtil.isFileAvailable(AppContext.context, file).not()) {
            DEFAULT.warn(
                StringDecoder.decode(byteArrayOf(), 190),
                StringDecoder.decode(byteArrayOf(), 45)
            )
            return null
        }

        var inStream: FileInputStream? = null
        return try {
            inStream = FileInputStream(file)
            // The buffer is sized from available() and filled by one read call. For a 10-byte
            // local file, that means a 10-byte array decoded in a single step.
            val size = inStream.available()
            val bytes = ByteArray(size)
            inStream.read(bytes)
            String(bytes, Charset.forName(StringDecryptor.decrypt(byteArrayOf(), 13)))
        } catch (e: Exception) {
            e.printStackTrace()
            // The finally block below still runs after this return, so the stream is closed on
            // failure too.
            return null
        } finally {
            try {
                inStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun writeText(path: String, text: String): Boolean {
        DEFAULT.debug(
            StringDecryptor.decrypt(byteArrayOf(), 187),
            StringDecryptor.decrypt(byteArrayOf(), 224) + path
        )
        if (path.isEmpty()) {
            DEFAULT.warn(
                StringDecryptor.decrypt(byteArrayOf(), 115),
                StringDecoder.decode(byteArrayOf(), 59)
            )
            return false
        }

        val file = File(path)
        // A missing file gets its parent directories and the file itself created first.
        // createNewFile sits outside the try, so an exception it throws reaches the caller.
        if (file.exists().not()) {
            file.parentFile?.mkdirs()
            file.createNewFile()
        }

        var outStream: FileOutputStream? = null
        return try {
            // Passing false opens the file in overwrite mode, so earlier content is truncated
            // rather than appended to.
            outStream = FileOutputStream(file, false)
            outStream.write(text.toByteArray(Charsets.UTF_8))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            try {
                outStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
