package app.startup2

import app.ads.cache.AdCacheBase
import app.ads.nativead.image.ImageBinder
import app.base.StartupTask

class AppInitializer : StartupTask() {
    override fun onReady() {
        ImageBinder.getInstance().register(AdCacheBase())
    }
}
