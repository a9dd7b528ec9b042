package app.core.lib.common.arch.ui

import android.view.View
import app.core.util.KeyboardHelper

/** Opens the soft keyboard for this view. */
fun View.showKeyboard() {
    KeyboardHelper.showKeyboardSimple(this)
}
