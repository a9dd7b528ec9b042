/*
 * Registers an ARouter provider at a fixed path; its init call adds an EventTracker listener to
 * EventDispatcher.
 */
package app.platform.talberio.gdt.route

import android.content.Context
import api.EventDispatcher
import app.content.marker.MarkerProvider
import app.ads.core.events.EventTracker
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/platform/talberio/gdt")
class GdtRouteProvider : MarkerProvider {
    override fun init(context: Context?) {
        EventDispatcher.addListener(EventTracker())
    }
}
