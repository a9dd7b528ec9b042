package app.sdk.common.info

import java.util.concurrent.atomic.AtomicReference

/**
 * Global holder for the [AppInfo] implementation; it can be set only once.
 */
object AppInfoHolder {

    private val infoRef = AtomicReference<AppInfo?>(null)

    fun setIfAbsent(appInfo: AppInfo): Boolean {
        return infoRef.compareAndSet(null, appInfo)
    }
}
