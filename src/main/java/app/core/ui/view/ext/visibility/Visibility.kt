package app.core.ui.view.ext.visibility

import android.view.View

/** Shows the view when [visible], else removes it from the layout (GONE); hides it by default. */
fun View.visOrGone(visible: Boolean = false) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
