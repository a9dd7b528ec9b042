/*
 * Value type that pairs a session id with two optional ViewFactory objects. Equality, hashing and
 * the text form all use only these three constructor values. The mutable profile listener is left
 * out of all of them, so two sessions that differ only in their listeners still compare equal.
 */
package app.api.model

import app.ads.nativead.overlay.OverlayListener
import app.ads.nativead.view.ViewFactory
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class UserSession(val sessionId: String, val avatar: ViewFactory?, val badge: ViewFactory?) {
    var profile: OverlayListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserSession) {
            return false
        }
        if (sessionId != other.sessionId) {
            return false
        }
        if (avatar !=other.avatar) {
            return false
        }
        if (badge != other.badge) {
            return false
        }
        return true
    }

    /**
     * Uses the usual multiply-by-31 scheme over the same three fields that equals checks. Null
     * factories count as 0, so equal sessions always give equal hashes.
     */
    override fun hashCode(): Int {
        var i = sessionId.hashCode() * 31
        return ((i + (avatar?.hashCode() ?: 0)) * 31) + (badge?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return ((StringDecryptor.decryptString(
            byteArrayOf(),
            236
        ) + sessionId) +
                StringDecoder.decryptString(
                    byteArrayOf(),
                    174
                ) + avatar) +
                StringDecoder.decryptString(
                    byteArrayOf(),
                    210
                ) + badge + ")"
    }
}
