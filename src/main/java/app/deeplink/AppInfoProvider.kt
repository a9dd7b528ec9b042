package app.deeplink

import manager.trigger.app.keys.DeviceInfo

class AppInfoProvider : CountLimitRecorder.SimpleCountRepository() {
    override val baseKey: String
        get() = DeviceInfo.baseKey()

    override val storedDisplayCountKey: String
        get() = DeviceInfo.storedDisplayCountKey()

    override val previousDisplayTimeKey: String
        get() = DeviceInfo.previousDisplayTimeKey()

    override val displayCountKey: String
        get() = DeviceInfo.displayCountKey()
}
