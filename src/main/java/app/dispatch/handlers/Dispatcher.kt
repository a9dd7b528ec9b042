package app.dispatch.handlers

import app.core.data.ads.gallery.config.GalleryBinding
import app.common.navigation.home.LifecycleListener
import app.core.feature.content.screen.host.ScreenHost
import oo0OOOoo.oO0OO0O0.oOO00O0.oOOO000_2

interface Dispatcher {

    fun create(entry: GalleryBinding.ConfigEntry, listener: LifecycleListener): oOOO000_2

    fun register(host: ScreenHost)
}
