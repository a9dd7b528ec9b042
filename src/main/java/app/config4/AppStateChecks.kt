/*
 * Answers yes/no questions about app state from EventConfig and AppProxy; isUnavailable combines
 * the network check with isInactive, and a missing session counts as inactive.
 */
package app.config4

import app.crypto.strings.StringDecoder
import api.AppProxy
import app.remote.config.EventConfig

object AppStateChecks {
    fun isConfigValueEmptyOrMatching(): Boolean {
        val value: CharSequence = EventConfig.getString(StringDecoder.decryptString(byteArrayOf(), 29))
        // An empty value counts as a match too, so an unset config entry returns true.
        return value.length == 0 || value == StringDecoder.decryptString(byteArrayOf(), 196)
    }

    fun isUnavailable(): Boolean {
        return isNetworkUnavailable() || isInactive()
    }

    fun isInactive(): Boolean {
        val session = EventConfig.session
        return session == null || !session.hasAnyConfig()
    }

    fun isNetworkUnavailable(): Boolean {
        return AppProxy.isNetworkDown()
    }
}
