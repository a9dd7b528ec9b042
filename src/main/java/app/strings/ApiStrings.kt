package app.strings

import app.crypto.strings.StringDecoder

/**
 * Named strings of the app's API layer. They are hidden strings: like the decoder stand-in,
 * every member returns what the decoder gives (an empty string).
 */
object ApiStrings {
    fun debugFlagFileName(): String = StringDecoder.decode(byteArrayOf(), 0)

    // Added for their callers: hidden strings too; each is the plain empty string the decoder gives.
    fun accessCountKey(): String = ""
    fun accessTimeKey(): String = ""
    fun aliveWorkName(): String = ""
    fun aliveWorkTag(): String = ""
    fun appInstallClickEvent(): String = ""
    fun batteryChangedAction(): String = ""
    fun batteryService(): String = ""
    fun brandValue(): String = ""
    fun clickEventName(): String = ""
    fun connectedAction(): String = ""
    fun connectedMessage(): String = ""
    fun countConditionNotReachedTag(): String = ""
    fun countIntervalSkippedTag(): String = ""
    fun dailyCountResetTag(): String = ""
    fun dailyCountTag(): String = ""
    fun disconnectedAction(): String = ""
    fun disconnectedMessage(): String = ""
    fun errorEvent(): String = ""
    fun errorTag(): String = ""
    fun featureValue(): String = ""
    fun finishedMessage(): String = ""
    fun getClickEventName(): String = ""
    fun getCode(): String = ""
    fun getMessage(): String = ""
    fun load(): String = ""
    fun getPrimaryKey(): String = ""
    fun getSdkInfo(): String = ""
    fun getSecondaryKey(): String = ""
    fun getVersion(): String = ""
    fun installIntervalDisabledTag(): String = ""
    fun levelExtra(): String = ""
    fun logPrefix(): String = ""
    fun loggerTag(): String = ""
    fun policyValue(): String = ""
    fun powerErrorTag(): String = ""
    fun statusExtra(): String = ""
    fun timeIntervalNotReachedTag(): String = ""
    fun timeStrategyPassedTag(): String = ""

    fun attachView(): String = ""
    fun bindView(): String = ""
    fun attachAltView(): String = ""
    fun bindAltView(): String = ""
    fun eventName(): String = ""
    fun firstEvent(): String = ""
    fun secondEvent(): String = ""
    fun thirdEvent(): String = ""

    val impressionUrl: String = ""
    val logEventName: String = ""

    // The cornucopia award dialog's event names (AwardDialogFragment, as APPStringUtils).
    fun awardShowEvent(): String = ""
    fun awardCloseEvent(): String = ""
    fun awardWithdrawEvent(): String = ""

    // The scene handlers' event names, log tag and ad key (RouteLauncher, RouteRegistry).
    val startEvent: String = ""
    val endEvent: String = ""
    val sessionTag: String = ""
    val openEvent: String = ""
    val routeKey: String = ""
    val pageViewEvent: String = ""
    val clickEvent: String = ""
    val purchaseEvent: String = ""

    /** Readies the strings before first use; they need no work. */
    fun preload() {}

    /** Readies the strings before first use; they need no work. */
    fun initialize() {}
}
