package app.dispatch.handlers

import app.core.data.ads.gallery.config.GalleryBinding
import app.common.navigation.home.LifecycleListener
import app.core.feature.content.screen.host.ScreenHost
import androidx.fragment.app.Fragment

interface Dispatcher {

    fun create(entry: GalleryBinding.ConfigEntry, listener: LifecycleListener): Fragment

    fun register(host: ScreenHost)
}
