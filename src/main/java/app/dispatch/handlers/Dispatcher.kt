/*
 * Defines the contract for building a Fragment from a config entry and lifecycle listener, and for
 * registering with an IntentBuilder host.
 */
package app.dispatch.handlers

import app.ads.config.GalleryBinding
import app.common.navigation.home.LifecycleListener
import app.navigation.launcher.IntentBuilder
import androidx.fragment.app.Fragment

interface Dispatcher {

    fun create(entry: GalleryBinding.ConfigEntry, listener: LifecycleListener): Fragment

    fun register(host: IntentBuilder)
}
