/*
 * Consumer of dialog results that runs the supplied callback when the action type is POSITIVE or
 * NEGATIVE.
 */
package app.background.edit

import app.db.function.Consumer
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.dialog.model.TreeNode

class ResultCallback(
    private val callback: () -> Any?
) : Consumer<TypedValue2<TreeNode>> {

    override fun accept(actionResult: TypedValue2<TreeNode>) {
        // Any other action type leaves the callback unrun.
        when (actionResult.type) {
            DialogAction.POSITIVE -> callback.invoke()
            DialogAction.NEGATIVE -> callback.invoke()
            else -> {}
        }
    }
}
