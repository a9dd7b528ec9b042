/*
 * Supplies the storage key names that CountLimitRecorder.SimpleCountRepository needs, forwarding
 * each of its four key getters to the matching DeviceInfo function.
 */
package app.deeplink

import manager.trigger.app.keys.DeviceInfo

class AppInfoProvider : CountLimitRecorder.SimpleCountRepository() {
    override fun getBaseKey(): String =
        DeviceInfo.baseKey()

    override fun getStoredDisplayCountKey(): String =
        DeviceInfo.storedDisplayCountKey()

    override fun getPreviousDisplayTimeKey(): String =
        DeviceInfo.previousDisplayTimeKey()

    override fun getDisplayCountKey(): String =
        DeviceInfo.displayCountKey()
}
