package app.router2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.common.navigation.RouteNavigator
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.dialog.model.TreeNode
import app.db.function.Consumer

/**
 * Opens a routed page inside a fragment manager: the fragment at the ARouter [navigate] path is
 * shown there (a dialog fragment as a dialog, another fragment added without a view container),
 * and [navigate]'s listener hears OPENED when it is shown and CLOSED when it goes. A path that
 * leads to no fragment (a hidden path is empty here) is reported as CANCELLED at once.
 */
object Router {

    fun navigate(path: String, fragmentManager: FragmentManager, listener: Consumer<TypedValue2<TreeNode>>? = null) {
        val target = RouteNavigator.navigate<Any>(path) as? Fragment
        if (target == null || fragmentManager.isStateSaved) {
            listener?.accept(TypedValue2(TreeNode(path), DialogAction.CANCELLED, path))
            return
        }
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f === target) {
                    fm.unregisterFragmentLifecycleCallbacks(this)
                    listener?.accept(TypedValue2(TreeNode(path), DialogAction.CLOSED, path))
                }
            }
        }, false)
        if (target is DialogFragment) {
            target.show(fragmentManager, path)
        } else {
            fragmentManager.beginTransaction().add(target, path).commitAllowingStateLoss()
        }
        listener?.accept(TypedValue2(TreeNode(path), DialogAction.OPENED, path))
    }
}
