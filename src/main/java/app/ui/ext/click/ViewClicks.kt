package app.ui.ext.click

import android.view.View
import app.config4.setDebouncedClickListener

/** Runs [action] on a click of the view; a second click within 500 ms is ignored. */
fun View.setDebouncedClickAction(action: () -> Unit) {
    setDebouncedClickListener { action() }
}
