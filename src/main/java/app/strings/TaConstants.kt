package app.strings

/**
 * Named strings of the app's tracking, network and timing checks. They are hidden strings: each
 * is the plain empty string the decoder stand-in gives, and [ApiStrings] holds the API layer's.
 */
object TaConstants {

    /** The API layer's named strings. */
    @get:JvmName("apiStringsHolder")
    val ApiStrings: app.strings.ApiStrings
        get() = app.strings.ApiStrings

    fun getApiStrings(): app.strings.ApiStrings = app.strings.ApiStrings

    /** Readies the strings before first use; they need no work. */
    fun initialize() {}

    val ignoreTip: String = ""
    val prefix: String = ""
    val suffix: String = ""

    fun actionConnectivityChange(): String = ""
    fun actionNetworkType(): String = ""
    fun actionOffline(): String = ""
    fun actionOnline(): String = ""
    fun actionSettings(): String = ""
    fun actionStateChanged(): String = ""
    fun assetDirectory(): String = ""
    fun attemptTooSoonMessage(): String = ""
    fun clickEvent(): String = ""
    fun dailyLimitKey(): String = ""
    fun dailyLimitedMessage(): String = ""
    fun delayCheckMessage(): String = ""
    fun delayDisabledMessage(): String = ""
    fun delayKey(): String = ""
    fun delayNotPassedMessage(): String = ""
    fun extraKey(): String = ""
    fun flagKey(): String = ""
    fun lastAttemptKey(): String = ""
    fun networkTypeExtra(): String = ""
    fun outsideTimeWindowMessage(): String = ""
    fun getPrefixOne(): String = ""
    fun getPrefixTwo(): String = ""
    fun primaryTitle(): String = ""
    fun promoDisabledMessage(): String = ""
    fun secondaryTitle(): String = ""
    fun showEvent(): String = ""
    fun tagKey(): String = ""
    fun throttledMessage(): String = ""
    fun timeWindowKey(): String = ""
}
