/*
 * Parses a URL into a Uri and starts an external activity for it unless its scheme matches one of
 * two fixed schemes. If the scheme matches, or the start throws, the Uri goes to the callback
 * given at construction. The return code of open tells the caller which path was taken.
 */
package app.common.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.core.util.AppContext
import app.common.log.Logger
import app.db.function.Consumer as ResultSink

class UriRouter(@JvmField val callback: ResultSink<Uri>) {
    val logger: Logger.DownloadLogger
        get() = Logger.get(StringDecoder.decodeString(byteArrayOf(), 127))
    val context: Context
        get() = AppContext.getContext()

    fun open(url: String): Int {
        // Codes: 1 for empty or unparseable input (the callback is not called) or a matched
        // scheme, 0 when the activity started, and 2 when starting it threw.
        var result = 1
        if (url.isEmpty()) {
            return result
        }
        val uri: Uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            logger.warn(StringDecryptor.decryptString(byteArrayOf(), 13) + url)
            return result
        }
        logger.info(StringDecoder.decodeString(byteArrayOf(), 93) + url)
        // Any scheme other than these two is handed to an external activity
        if (!uri.scheme.equals(StringDecryptor.decryptString(byteArrayOf(), 15), ignoreCase = true)
            && !uri.scheme.equals(StringDecoder.decodeString(byteArrayOf(), 113), ignoreCase = true)) {
            val context = this.context
            val intent = Intent(StringDecoder.decodeString(byteArrayOf(), 104))
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(StringDecoder.decodeString(byteArrayOf(), 13))
            intent.addCategory(StringDecryptor.decryptString(byteArrayOf(), 140))
            intent.data = uri
            // Set before the start, so only a thrown exception changes it.
            result = 0
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                logger.error(StringDecryptor.decryptString(byteArrayOf(), 185) + url)
                result = 2
            }
        }
        if (result != 0) {
            // No external activity took the URI, so the callback gets it
            callback.accept(uri)
        }
        return result
    }

    /**
     * False for null; a Uri with no scheme also gives false, while open sends such a Uri to an
     * external activity.
     */
    fun hasKnownScheme(uri: Uri?): Boolean {
        return uri != null && (uri.scheme.equals(StringDecoder.decodeString(byteArrayOf(), 176), ignoreCase = true) || uri.scheme.equals(StringDecoder.decodeString(byteArrayOf(), 118), ignoreCase = true))
    }

    companion object
}
