/*
 * Gives callers that require a LifecycleListener one whose onLifecycleEvent has no effect.
 */
package app.h5.noop

import app.common.navigation.home.LifecycleListener

/** 空实现的生命周期监听 */
class NoOpH5Callback : LifecycleListener {
    override fun onLifecycleEvent() {
        // do nothing
    }
}
