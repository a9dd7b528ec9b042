package app.lifecycle.component

import app.activity.tracker.config.Loggers
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.TreeNode
import app.db.function.Consumer

/**
 * Hears every ad result the ad layer reports (added to AdCacheManager at start-up) and writes it
 * to the app's log: the ad key and its state.
 */
class ArtifactResolver : Consumer<TypedValue2<TreeNode>> {
    override fun accept(result: TypedValue2<TreeNode>) {
        Loggers.lifecycle.log(result.key, result.type.toString())
    }
}
