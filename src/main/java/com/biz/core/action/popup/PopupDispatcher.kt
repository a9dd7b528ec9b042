package com.biz.core.action.popup

import androidx.fragment.app.FragmentManager
import app.core.ui.view.page.dialog.model.DialogAction
import app.db.function.Consumer
import app.router2.PromptDialog

/**
 * Shows the popup of a slot (its [PromptDialog]) and tells [callback] what became of it
 * (CLOSE once the popup is gone).
 */
object PopupDispatcher {

    fun dispatch(key: String, fragmentManager: FragmentManager, callback: Consumer<DialogAction>) {
        PromptDialog.create(key, true, callback).show(fragmentManager, key)
    }
}
