/*
 * Text view that, on construction, shows the app version name followed by -1 in debug builds or -0
 * otherwise, in a color parsed from a decrypted string.
 */
package app.widget2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.crypto.strings.StringDecryptor
import api.AppProxy

class VersionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // For example, version name 2.3 in a debug build displays as 2.3-1.
        val versionName = "" + AppProxy.versionName() + "-" + (if (AppProxy.isDebug()) 1 else 0)
        setText(versionName)
        setTextColor(
            Color.parseColor(StringDecryptor.decryptString(byteArrayOf(

            ), 152))
        )
    }
}
