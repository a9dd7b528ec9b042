/*
 * Routable provider contract exposing a task-clearing flag, a lock-receiver watcher callback, an
 * alive-activity limit and a simple-feed toggle.
 */
package app.common.navigation.home

import app.common.navigation.Callback2
import com.alibaba.android.arouter.facade.template.IProvider

interface HomeStyleService : IProvider {

    var clearTaskAfterSenseFinished: Boolean

    fun getLockReceiverWatcher(): Callback2

    fun setHomeStyleAliveActivityLimit(limit: Int)

    fun useSimpleFeedStyle(enabled: Boolean)
}
