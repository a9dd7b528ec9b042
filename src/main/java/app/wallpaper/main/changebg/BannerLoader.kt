package app.wallpaper.main.changebg

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.core.service.cache.AdCacheManager
import app.sdk.config.options.LoadOptions

/** Loads the banner ad of a scene into a container, through the app's ad cache. */
object BannerLoader {

    fun load(container: ViewGroup, scene: String, options: LoadOptions, owner: LifecycleOwner) {
        if (!options.autoShow) return
        AdCacheManager.instance().createView(scene, container, owner) { result ->
            AdCacheManager.logEvent(result)
        }
    }
}
