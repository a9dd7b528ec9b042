/*
 * Turns each state report into a message and puts it in one of two reusable buffers chosen by the
 * active flag. It records the current time for that buffer's kind in EventTimestamps and
 * dispatches the buffer to the registry. Each buffer later passes its message and kind to the
 * ConfigMap it receives.
 */
package app.security.rootcheck

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.service.share.state.StateTracker as StateReporter
import app.links.router.callback.CallbackRegistry
import app.share.config.ConfigMap
import app.logging.Logger
import app.db.function.Consumer

class TrackingReporter(private val listener: CallbackRegistry<ConfigMap>) : StateReporter.Reporter {
    private val primaryBuffer = ReportBuffer(1)
    private val secondaryBuffer = ReportBuffer(2)
    private val logger = Logger.getLogger(StringDecryptor.decryptString(byteArrayOf(), 123))

    override fun reportState(active: Boolean, state: Int) {
        logger.info(StringDecryptor.decryptString(byteArrayOf(), 18) + active + StringDecryptor.decryptString(byteArrayOf(), 150) + state)
        // States 1 to 3 each map to their own string, and any other value gets a default.
        val message = when (state) {
            1 -> StringDecryptor.decryptString(byteArrayOf(), 253)
            2 -> StringDecoder.decode(byteArrayOf(), 12)
            3 -> StringDecoder.decode(byteArrayOf(), 11)
            else -> StringDecryptor.decryptString(byteArrayOf(), 230)
        }
        // The buffers are reused, so a new report replaces the message of the last one with the
        // same flag. Active reports use kind 2 and inactive ones kind 1.
        val buffer = if (active) secondaryBuffer else primaryBuffer
        buffer.message = message
        EventTimestamps.recordTimestamp(buffer.kind, System.currentTimeMillis())
        listener.dispatch(buffer)
    }

    private class ReportBuffer(val kind: Int) : Consumer<ConfigMap> {
        var message: String = ""

        override fun accept(config: ConfigMap?) {
            config?.report(message, kind)
        }
    }
}
