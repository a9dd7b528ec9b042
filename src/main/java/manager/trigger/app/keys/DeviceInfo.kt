package manager.trigger.app.keys

/**
 * The store keys of the show counter ([app.deeplink.AppInfoProvider]). They are hidden strings:
 * each is the plain empty string the decoder stand-in gives, so the counter keeps no count.
 */
object DeviceInfo {
    fun baseKey(): String = ""
    fun storedDisplayCountKey(): String = ""
    fun previousDisplayTimeKey(): String = ""
    fun displayCountKey(): String = ""
}
