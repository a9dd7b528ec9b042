/*
 * Holds one image entry as Gson maps it from the server, with every field a nullable string. Only
 * modelUrl can be changed by callers after parsing; Gson alone writes the rest. Equality and
 * hashing compare every field, so two entries with the same text count as the same entry.
 */
package app.net.model

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.gson.annotations.SerializedName

class ImageInfo {

    @SerializedName("imgSort")
    var imgSort: String? = null
        private set

    @SerializedName("typeSort")
    var typeSort: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("url")
    var url: String? = null
        private set

    /**
     * Unlike the other fields, this one has a public setter, so callers may replace the URL after
     * parsing.
     */
    @SerializedName("modelUrl")
    var modelUrl: String? = null

    @SerializedName("imgUseCount")
    var imgUseCount: String? = null
        private set

    @SerializedName("imgLikeCount")
    var imgLikeCount: String? = null
        private set

    /**
     * Builds a readable dump by interleaving field values with labels produced at run time; a null
     * field appears as the text null.
     */
    override fun toString(): String {
        return StringDecryptor.decryptString(byteArrayOf(), 74) +
                imgSort +
                StringDecryptor.decryptString(byteArrayOf(), 163) +
                typeSort +
                StringDecryptor.decryptString(byteArrayOf(), 136) +
                name +
                StringDecoder.decode(byteArrayOf(), 7) +
                type +
                StringDecoder.decode(byteArrayOf(), 155) +
                url +
                StringDecryptor.decryptString(byteArrayOf(), 173) +
                modelUrl +
                StringDecoder.decode(byteArrayOf(), 110) +
                imgUseCount +
                StringDecryptor.decryptString(byteArrayOf(), 131) +
                imgLikeCount +
                StringDecoder.decode(byteArrayOf(), 223)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ImageInfo && imgSort == other.imgSort && typeSort == other.typeSort && name == other.name && type == other.type && url == other.url && modelUrl == other.modelUrl && imgUseCount == other.imgUseCount && imgLikeCount == other.imgLikeCount)
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order as 31*result + hash, with null counting as 0. If
        // only url is set, with hash h, the result is 29791*h, since three later fields each
        // multiply it by 31.
        var result = imgSort?.hashCode() ?: 0
        result = 31 * result + (typeSort?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (modelUrl?.hashCode() ?: 0)
        result = 31 * result + (imgUseCount?.hashCode() ?: 0)
        result = 31 * result + (imgLikeCount?.hashCode() ?: 0)
        return result
    }

}
