/*
 * Gson-mapped envelope for a server reply: a status code, an optional message and a typed data
 * payload. Callers check hasSuccessStatus before reading data. The companion builds responses that
 * carry no data, and equality and hashing cover all three fields.
 */
package app.net.model

import app.crypto.strings.StringDecryptor
import com.google.gson.annotations.SerializedName

class ApiResponse<T> {

    @SerializedName("code")
    private var code: Int = 0

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("data")
    var data: T? = null
        /**
         * Gson writes the field directly during parsing, so outside code can read data but never
         * replace it.
         */
        private set

    /** Whether the server answered with its success code (0). */
    fun hasSuccessStatus(): Boolean = code == 0

    companion object {
        /** A response that carries no data, only [message] (a request that failed). */
        fun <T> create(code: Int = -1, message: String?): ApiResponse<T> =
            ApiResponse<T>().also { it.code = code; it.message = message }
    }


    override fun equals(other: Any?): Boolean {
        return this === other || (other is ApiResponse<*> && code == other.code && message == other.message && data == other.data)
    }

    override fun hashCode(): Int {
        // Combines code, message and data with the multiplier 31, counting a null as 0, so
        // responses that are equal also hash equally.
        return 31 * (31 * code + (message?.hashCode() ?: 0)) + (data?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return StringDecryptor.decryptString(byteArrayOf(), 241) +
                code +
                StringDecryptor.decryptString(byteArrayOf(), 16) +
                message +
                StringDecryptor.decryptString(byteArrayOf(), 255) +
                data +
                StringDecryptor.decryptString(byteArrayOf(), 112)
    }

}
