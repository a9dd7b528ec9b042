/*
 * Holds request settings for one app id: mutable text fields such as label, token and endpoint,
 * plus an optional AppIdWrapper handler. The nested AppIdValue and AppIdWrapper each hold a
 * Gson-mapped "appid" field and compare by that value alone. scheme and version can be read
 * anywhere but assigned only inside this class.
 */
package app.config.model

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.gson.annotations.SerializedName

class RequestConfig(val appId: String) {

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 161)
            StringDecryptor.decryptString(byteArrayOf(), 237)
            StringDecoder.decode(byteArrayOf(), 220)
        }
    }

    /**
     * Plain case-sensitive string equality against the constructor's id.
     */
    fun isAppId(id: String) = this.appId == id


    class EmptyHolder

    class AppIdValue {
        @SerializedName("appid")
        private var appId: String? = null

        /**
         * Equality and hashCode both depend only on appId, so two instances whose appId is null
         * are equal and both hash to 0.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppIdValue) return false
            if (appId != other.appId) return false
            return true
        }

        override fun hashCode(): Int {
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringDecoder.decode(
                byteArrayOf(),
                182
            ) + "${appId})"
        }
    }

    class AppIdWrapper {
        @SerializedName("appid")
        var appId: String? = null
            /**
             * From outside, this field can be filled only by deserialization, since Gson sets
             * fields by reflection.
             */
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppIdWrapper) return false

            if (appId != other.appId) return false

            return true
        }

        override fun hashCode(): Int {
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringDecoder.decode(
                byteArrayOf(),
                161
            ) + "${appId})"
        }
    }

    fun observe(value: AppIdValue) {

    }

    var scheme = StringDecryptor.decryptString(byteArrayOf(), 145)
        private set
    /**
     * These fields start as empty strings rather than null, so readers need no null checks.
     */
    var label: String = ""
    var description: String = ""
    var token: String = ""
    var endpoint: String = ""
    var region: String = ""
    var version: String = ""
        private set

    var handler: AppIdWrapper? = null
}
