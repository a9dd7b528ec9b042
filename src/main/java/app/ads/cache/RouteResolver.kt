/*
 * Declares how an overlay route is tested against a view consumer, turned into an OverlayListener
 * for a host, and ranked by priority. resolve may produce no listener.
 */
package app.ads.cache

import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.TreeNode
import app.ads.nativead.overlay.OverlayHost
import app.ads.nativead.overlay.OverlayListener

interface RouteResolver {
    fun matches(route: String, view: app.db.function.Consumer<TypedValue2<TreeNode>>): Boolean
    fun resolve(
        route: TreeNode,
        host: OverlayHost,
        view: app.db.function.Consumer<TypedValue2<TreeNode>>
    ): OverlayListener?
    fun priorityOf(route: String): Int
}
