package app.core.ui.view.page

import app.core.ui.view.page.dialog.model.DialogAction

data class TypedValue2<T>(val value: T, val type: DialogAction, val key: String) {
    /** The action of this event (as [type]). */
    fun type(): DialogAction = type

    /** The status of this result (as [type]). */
    fun getStatus(): DialogAction = type
}
