// Stand-in for the styled-toast library the app uses (not served on Maven Central): a plain
// android.widget.Toast with the message and duration; the icon flag draws nothing extra.
package toast.styled.core

import android.content.Context
import android.widget.Toast

object StyledToast {

    fun make(context: Context, message: CharSequence, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)
}
