/*
 * Holds an authentication reply that Gson fills from the JSON keys name, c and status. isSuccess
 * compares the raw status with a string from StringDecoder, and toString joins decoded labels with
 * all three field values.
 */
package app.api.model

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AuthResult : Serializable {
    @SerializedName("name")
    val name: String = ""

    @SerializedName("c")
    val code: String = ""

    @SerializedName("status")
    private val status: String? = ""

    /**
     * Recomputed on every read, so a null or differing status gives false.
     */
    val isSuccess: Boolean
        get() = status == StringDecoder.decryptString(
            byteArrayOf(), 191
        )

    override fun toString(): String {
        return (((StringDecoder.decryptString(byteArrayOf(), 214) +
                name) +
                StringDecryptor.decryptString(byteArrayOf(), 19) + code) +
                StringDecryptor.decryptString(
                    byteArrayOf(),
                    32
                ) + status) +
                StringDecryptor.decryptString(byteArrayOf(), 189)
    }
}
