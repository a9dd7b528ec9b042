package app.core.ui.ad.view.host

import android.view.ViewGroup
import app.core.ui.view.host.impl.ViewGroupHost
import app.core.ui.view.host.impl.createHostFromGroup

/** Makes the host an ad is shown in from the view group that holds it. */
object AdContainerFactory {
    fun create(group: ViewGroup): ViewGroupHost = createHostFromGroup(group)
}
