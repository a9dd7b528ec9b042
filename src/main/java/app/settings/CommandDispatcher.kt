package app.settings

import api.EventDispatcher
import app.crypto.strings.StringDecoder

/**
 * Sends the reward dialogs', lucky wheel's, scratch card's and withdraw page's analytics events to
 * the app's analytics sinks (api.EventDispatcher). Each event's name is a hidden string (StringDecoder), so every event
 * goes out under the empty name the stand-in decoder gives; the number in a `sendCommandN` name is
 * the index of its hidden name.
 */
object CommandDispatcher {

    val instance: CommandDispatcher
        get() = this

    /** Reports the view event named by the hidden string [index]. */
    private fun send(index: Int) {
        EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), index))
    }

    fun sendCommand24() = send(24)
    fun sendCommand26() = send(26)
    fun sendCommand35() = send(35)
    fun sendCommand64() = send(64)
    fun sendCommand73() = send(73)
    fun sendCommand92() = send(92)
    fun sendCommand94() = send(94)
    fun sendCommand104() = send(104)
    fun sendCommand122() = send(122)
    fun sendCommand138() = send(138)
    fun sendCommand196() = send(196)
    fun sendCommand197() = send(197)
    fun sendCommand209() = send(209)
    fun sendCommand218() = send(218)
    fun sendCommand255() = send(255)
    fun sendCommand12Alt() = send(12)
    fun sendCommand132Alt() = send(132)

    // Events whose hidden name's index is unknown: sent under the same empty name.
    fun dispatch() = send(0)
    fun startCountdown() = send(0)
    fun reset() = send(0)
    fun reportPageShown() = send(0)
    fun reportScratchStarted() = send(0)
    fun onWithdrawShown() = send(0)
    fun onWithdrawClosed() = send(0)
    fun onWithdrawConfirmed() = send(0)
    fun sendRewardAdShowPrimary() = send(0)
    fun sendConfirmClickPrimary() = send(0)
    fun sendConfirmClickSecondary() = send(0)
    fun sendImpressionPrimary() = send(0)
    fun sendImpressionSecondary() = send(0)
    fun sendDialogShownPrimary() = send(0)
    fun sendDialogShownSecondary() = send(0)
}
