/*
 * Reads two strings and passes them, with the given context, to navigateTo when initialize is
 * called.
 */
package app.config4

import android.content.Context
import app.crypto.strings.StringDecoder

object AppStartupHelper {

    fun initialize(context: Context) {
        val route: String = StringDecoder.decryptString(byteArrayOf(), 0x65)

        val extra: String = StringDecoder.decryptString(byteArrayOf(), 0xB3)

        navigateTo(context, route, extra)
    }
}
