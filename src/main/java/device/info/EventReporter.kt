/*
 * Sends analytics events and screen views to a tagged logger. Each call builds one log line by
 * joining fixed prefixes with the event name and the params map's text, or with the screen name.
 */
package device.info

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.common.log.Logger
import app.common.navigation.AnalyticsSink

class EventReporter 
: AnalyticsSink
{
    // The logger is looked up anew on each access rather than stored.
    val logger: Logger.DownloadLogger
        get() = Logger.forTag(StringDecryptor.decrypt(byteArrayOf(), 102))

    override fun trackEvent(eventName: String, params: Map<String, String>) {
        val logger = logger
        logger.log(StringDecryptor.decrypt(byteArrayOf(), 35) 
            + eventName + StringDecoder.decode(byteArrayOf(), 233) 
            + params + "]")
    }

    override fun trackView(screenName: String) {
        val logger = logger
        logger.log(
            StringDecryptor.decrypt(byteArrayOf(), 112) + screenName)
    }
}
