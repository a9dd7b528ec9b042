package app.config.model

import android.content.Context
import app.core.ui.view.page.dialog.model.TreeNode

/**
 * What a news list does when one of its items is clicked or long-clicked, when an ad slot in it
 * is shown, clicked or closed, and when its page is created, shown, hidden or destroyed.
 */
interface Presenter {
    fun onClick(context: Context, item: ItemData)

    fun onLongClick(context: Context, item: ItemData)

    fun onBind(context: Context, node: TreeNode)

    fun onAttach(context: Context, node: TreeNode)

    fun onDetach(context: Context, node: TreeNode)

    fun onFocusChanged(focused: Boolean)

    fun onCreate()

    fun onResume()

    fun onPause()

    fun onDestroy()
}
