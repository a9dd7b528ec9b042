/*
 * Single-method callback fired on a lifecycle event, carrying no event details.
 */
package app.common.navigation.home

interface LifecycleListener {
    fun onLifecycleEvent()
}
