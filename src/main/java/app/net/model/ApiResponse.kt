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
        private set


    override fun equals(other: Any?): Boolean {
        return this === other || (other is ApiResponse<*> && code == other.code && message == other.message && data == other.data)
    }

    override fun hashCode(): Int {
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
