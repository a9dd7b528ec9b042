/*
 * Generic reply envelope that Gson fills with a payload of type T plus the errno and sid keys;
 * subclasses such as VersionedResponse fix T.
 */
package app.api.model

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BaseResponse<T> : Serializable {
    @SerializedName("data")
    val data: T? = null

    /**
     * Keeps its -1 starting value when the JSON has no errno key.
     */
    @SerializedName("errno")
    private var errno: Int = -1

    @SerializedName("sid")
    private var sid: String = ""

    /**
     * Joins decoded labels with errno, sid and data, then a closing parenthesis; data prints
     * through its own toString, or as null.
     */
    override fun toString(): String {
        return (((StringDecryptor.decryptString(
            byteArrayOf(),
            110
        ) + errno) +
                StringDecoder.decryptString(
                    byteArrayOf(),
                    89
                ) + sid) +
                StringDecoder.decryptString(
                    byteArrayOf(),
                    190
                ) + data) + ")"
    }
}
