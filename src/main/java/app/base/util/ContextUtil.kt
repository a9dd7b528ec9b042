package app.base.util

import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

/** The FragmentActivity [context] belongs to (through its wrappers), or null when none. */
fun findFragmentActivity(context: Context?): FragmentActivity? {
    var current = context
    while (current != null) {
        if (current is FragmentActivity) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}

/** Shows [text] in a short toast. */
fun showToast(context: Context, text: CharSequence) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
