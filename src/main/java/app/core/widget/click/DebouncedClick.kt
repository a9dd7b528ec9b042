package app.core.widget.click

import android.view.View
import app.config4.setDebouncedClickAction as setDebouncedAction

/** Runs [action] on a click of [view], at most once in each half second. */
fun setDebouncedClickAction(view: View, action: (View) -> Unit) {
    view.setDebouncedAction(action)
}
