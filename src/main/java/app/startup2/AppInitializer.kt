/*
 * Registers an ImageBindingImpl with the shared ImageBinder when this start-up task's onReady
 * runs.
 */
package app.startup2

import com.app.core.image.ImageBindingImpl
import app.ads.nativead.image.ImageBinder
import app.base.StartupTask

class AppInitializer : StartupTask() {
    override fun onReady() {
        ImageBinder.getInstance().register(ImageBindingImpl())
    }
}
