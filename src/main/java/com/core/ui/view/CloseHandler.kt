package com.core.ui.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Closes the page that a view's close button belongs to: the activity behind [close]'s context
 * finishes (a context that is no activity, such as the application's, has nothing to close).
 */
object CloseHandler {

    fun close(context: Context) {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                current.finish()
                return
            }
            current = current.baseContext
        }
    }
}
