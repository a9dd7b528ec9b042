/*
 * Turns argument-free calls from elsewhere in the app into view events: each public function
 * produces one event name at call time and passes it straight to EventTracker.INSTANCE.trackView.
 * The names come from one of two routines, StringDecoder.decodeString or
 * StringDecryptor.decryptString, each given a byte array and an integer that are fixed in the
 * calling function's source. Nothing here caches or queues, so every call repeats the name lookup
 * and reports exactly one view. The photo-picker and camera-result handlers share one private
 * helper, while each numbered signal builds its own call, and no call order is required between
 * any of them.
 */
package app.events.dispatch

import android.content.Context
import app.ads.core.events.EventTracker
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.core.util.AppContext

/**
 * A Kotlin object, so there is one instance reached by the name EventDispatcher and callers need
 * no setup before invoking any function; it holds no mutable fields, and the context property is a
 * getter that asks AppContext afresh on each read rather than storing a Context.
 */
object EventDispatcher {

    // Dependency: Application Context
    private val context: Context get() = AppContext.context()

    // --- Signals ---
    // Each signal decodes its fixed string and hands it to the tracker.
    fun dispatchSignal1() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 24)) }
    /**
     * Each signal's routine is chosen in its source, not by its integer: dispatchSignal7 calls
     * decryptString with 87 while dispatchSignal10 calls decodeString with 87, so matching
     * integers do not mean matching calls, and moving a signal from one routine to the other
     * changes which code produces its event name.
     */
    fun dispatchSignal2() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 195)) }
    fun dispatchSignal3() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 100)) }
    fun dispatchSignal4() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 1)) }
    fun dispatchSignal5() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 85)) }
    fun dispatchSignal6() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 120)) }
    fun dispatchSignal7() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 87)) }
    fun dispatchSignal8() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 57)) }
    /**
     * dispatchSignal9, dispatchSignal29 and dispatchSignal34 make the identical decryptString call
     * with 206, so editing one of them leaves the other two as they are; check all three when a
     * change is meant to reach the same event.
     */
    fun dispatchSignal9() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 206)) }
    fun dispatchSignal10() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 87)) }
    fun dispatchSignal11() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 53)) }
    fun dispatchSignal12() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 7)) }
    fun dispatchSignal13() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 157)) }
    fun dispatchSignal14() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 141)) }
    fun dispatchSignal15() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 139)) }
    fun dispatchSignal16() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 72)) }
    fun dispatchSignal17() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 246)) }
    fun dispatchSignal18() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 183)) }
    fun dispatchSignal19() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 72)) }
    fun dispatchSignal20() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 177)) }
    fun dispatchSignal21() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 191)) }
    fun dispatchSignal22() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 143)) }
    fun dispatchSignal23() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 98)) }
    fun dispatchSignal24() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 42)) }
    fun dispatchSignal25() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 143)) }
    fun dispatchSignal26() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 2)) }
    fun dispatchSignal27() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 53)) }
    fun dispatchSignal28() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 245)) }
    fun dispatchSignal29() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 206)) }
    fun dispatchSignal30() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 6)) }
    fun dispatchSignal31() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 128)) }
    fun dispatchSignal32() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 25)) }
    fun dispatchSignal33() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 197)) }
    fun dispatchSignal34() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 206)) }
    fun dispatchSignal35() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 148)) }
    fun dispatchSignal36() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 22)) }
    fun dispatchSignal37() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 34)) }
    fun dispatchSignal38() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 4)) }
    fun dispatchSignal39() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 43)) }
    fun dispatchSignal40() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 136)) }
    /**
     * dispatchSignal41 uses the same routine and arguments as the private sendPhotoEvent below
     * (decodeString with 0), so it issues the same call as every photo-picker and camera-result
     * handler.
     */
    fun dispatchSignal41() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 0)) }
    fun dispatchSignal42() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 173)) }
    fun dispatchSignal43() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 49)) }
    fun dispatchSignal44() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 247)) }
    fun dispatchSignal45() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 19)) }
    fun dispatchSignal46() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 235)) }
    fun dispatchSignal47() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 19)) }
    fun dispatchSignal48() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 214)) }
    fun dispatchSignal49() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 122)) }
    fun dispatchSignal50() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 217)) }
    fun dispatchSignal51() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 170)) }
    fun dispatchSignal52() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 105)) }
    fun dispatchSignal53() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 107)) }
    fun dispatchSignal54() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 188)) }
    fun dispatchSignal55() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 150)) }
    /**
     * dispatchSignal56 and dispatchSignal57 issue the identical decodeString call with 79, as do
     * dispatchSignal64 and dispatchSignal68 with 4; each pair differs only in the function name
     * callers use.
     */
    fun dispatchSignal56() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 79)) }
    fun dispatchSignal57() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 79)) }
    fun dispatchSignal58() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 32)) }
    fun dispatchSignal59() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 36)) }
    fun dispatchSignal60() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 9)) }
    fun dispatchSignal61() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 35)) }
    fun dispatchSignal62() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 136)) }
    fun dispatchSignal63() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 47)) }
    fun dispatchSignal64() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 4)) }
    fun dispatchSignal65() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 152)) }
    fun dispatchSignal66() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 189)) }
    fun dispatchSignal67() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 45)) }
    fun dispatchSignal68() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 4)) }
    fun dispatchSignal69() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 236)) }
    /**
     * dispatchSignal46 and dispatchSignal70 share decodeString with 235, and dispatchSignal62 and
     * dispatchSignal87 share decodeString with 136, two more cases where separate entry points
     * make one call.
     */
    fun dispatchSignal70() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 235)) }
    fun dispatchSignal71() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 252)) }
    fun dispatchSignal72() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 100)) }
    fun dispatchSignal73() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 240)) }
    fun dispatchSignal74() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 171)) }
    fun dispatchSignal75() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 149)) }
    fun dispatchSignal76() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 239)) }
    fun dispatchSignal77() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 9)) }
    fun dispatchSignal78() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 205)) }
    fun dispatchSignal79() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 118)) }
    fun dispatchSignal80() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 101)) }
    fun dispatchSignal81() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 83)) }
    fun dispatchSignal82() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 91)) }
    /**
     * dispatchSignal83 repeats dispatchSignal33's decryptString call with 197, and
     * dispatchSignal77 repeats dispatchSignal60's call with 9.
     */
    fun dispatchSignal83() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 197)) }
    fun dispatchSignal84() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 18)) }
    fun dispatchSignal85() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 67)) }
    fun dispatchSignal86() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 15)) }
    fun dispatchSignal87() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 136)) }
    fun dispatchSignal88() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 134)) }
    fun dispatchSignal89() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 150)) }
    fun dispatchSignal90() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 105)) }
    fun dispatchSignal91() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 44)) }
    /**
     * The last numbered signal matches dispatchSignal69 (decryptString with 236). Adding a signal
     * means writing another function of this shape, since nothing maps numbers to functions at run
     * time.
     */
    fun dispatchSignal92() { EventTracker.INSTANCE.trackView(StringDecryptor.decryptString(byteArrayOf(), 236)) }

    // --- Photo picker and picture preview events (their names are hidden strings) ---
    private fun sendPhotoEvent() { EventTracker.INSTANCE.trackView(StringDecoder.decodeString(byteArrayOf(), 0)) }
    /**
     * The seven photo handlers take no arguments and pass nothing to sendPhotoEvent, so each call
     * reports one view through the same call as its siblings; from what is passed here, the
     * tracker cannot tell whether the gallery closed, a tab was picked or the dialog was
     * confirmed.
     */
    fun onGalleryClosed() = sendPhotoEvent()
    fun onGalleryResumed() = sendPhotoEvent()
    fun onPhotoTabSelected() = sendPhotoEvent()
    fun onModelTabSelected() = sendPhotoEvent()
    fun onConfirmed() = sendPhotoEvent()
    fun onCancelled() = sendPhotoEvent()
    fun onResumed() = sendPhotoEvent()

    // --- Magic camera result events (their names are hidden strings) ---
    fun trackClick() = sendPhotoEvent()
    /**
     * flush, like trackClick above, only calls sendPhotoEvent once: it sends one more view event
     * and does not drain or empty anything in this object, which holds nothing buffered.
     */
    fun flush() = sendPhotoEvent()

    /** The dialogs' analytics events, under the name the face-check loading dialog uses. */
    val AppAnalytics get() = app.events.dispatch.AppAnalytics
}
