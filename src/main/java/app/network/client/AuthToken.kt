/*
 * Holds a token that Gson fills from the JSON field "t". Only the class itself can reassign it.
 * Equality follows the token, and a null token hashes to 0.
 */
package app.network.client

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.gson.annotations.SerializedName

class AuthToken {
    @SerializedName("t")
    var token: String? = null
        private set

    override fun toString(): String {
        return StringDecoder.decryptString(byteArrayOf(), 136) + this.token + StringDecryptor.decryptString(byteArrayOf(), 70)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return other is AuthToken && this.token == other.token
        }
        return true
    }

    override fun hashCode(): Int {
        return this.token?.hashCode() ?: 0
    }
}
