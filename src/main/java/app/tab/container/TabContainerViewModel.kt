package app.tab.container

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.db.function.Resource
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Finds the content page of a config-driven tab: the request key is the route of the page, which
 * ARouter turns into its fragment. The result goes to the callback as a [Resource]: the fragment,
 * or an error with a message when the route gives none.
 */
class TabContainerViewModel : ViewModel() {

    fun loadData(activity: Activity, key: String, callback: (Resource<Fragment>) -> Unit) {
        val page = try {
            ARouter.getInstance().build(key).navigation(activity) as? Fragment
        } catch (e: RuntimeException) {
            callback(Resource.error(e.message ?: e.javaClass.simpleName))
            return
        }
        if (page != null) {
            callback(Resource.success(page))
        } else {
            callback(Resource.error("no page for $key"))
        }
    }
}
