/*
 * Checks for, and reads, a URI string saved in SharedPreferences. hasSavedUri takes the caller's
 * context, while getSavedUri uses the app context. The file and key names come from separately
 * decoded strings.
 */
package app.core.util

import android.content.Context
import android.net.Uri
import android.os.Build
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

internal object UriPrefs {
    fun isAtLeastR(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    fun hasSavedUri(context: Context): Boolean {
        val prefs = context.getSharedPreferences(
            StringDecryptor.decrypt(byteArrayOf(), 221),
            Context.MODE_PRIVATE
        )
        val saved = prefs.getString(
            StringDecoder.decode(byteArrayOf(), 50),
            ""
        )
        // A missing, null or empty value all count as no saved URI.
        return saved.isNullOrEmpty().not()
    }

    fun getSavedUri(): Uri {
        val prefs = AppContext.getAppContext().getSharedPreferences(
            StringDecoder.decode(byteArrayOf(), 132),
            Context.MODE_PRIVATE
        )
        val saved = prefs.getString(
            StringDecoder.decode(byteArrayOf(), 136),
            ""
        )
        return Uri.parse(saved)
    }
}
