/*
 * Describes one feed entry that Gson fills from short JSON keys: format, link, title, picture, a
 * packed image string, comment count, display and category. The image string stays private and is
 * exposed only as a list through getImageList, which splits it on a separator from StringDecoder.
 * toString prints every field, each after a decoded label, and ends with a parenthesis.
 */
package app.api.model

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Class `FeedItem` representing a feed item.
// This class implements `Serializable` to allow for object serialization.
class FeedItem : Serializable {
    @SerializedName("f")
    val format: String? = ""
    @SerializedName("u")
    val url: String = ""
    @SerializedName("t")
    val title: String? = ""
    @SerializedName("p")
    val picture: String = ""
    @SerializedName("i")
    private var images: String = ""
    /**
     * Kept as nullable text rather than a number.
     */
    @SerializedName("cmt_num")
    private var commentCount: String? = ""
    @SerializedName("display")
    private var display: String? = ""
    @SerializedName("c")
    private var category: String? = ""

    // Method to return a list of image URLs, splitting the `images` string on a separator
    fun getImageList(): List<String> {
        // A new ArrayList is built on each call, so callers can change it without touching the
        // stored string. An empty string gives an empty list rather than a list holding one blank
        // entry.
        return ArrayList<String>().apply {
            if (images.isNotEmpty()) {
                addAll(images.split(StringDecoder.decryptString(
                    byteArrayOf(),
                    183
                )).toTypedArray())
            }
        }
    }

    override fun toString(): String {
        return ((((((((StringDecryptor.decryptString(
            byteArrayOf(),
            243
        ) + format) +
                StringDecoder.decryptString(
                    byteArrayOf(),
                    38
                ) + url) +
                StringDecoder.decryptString(
                    byteArrayOf(),
                    237
                ) + title) +
                StringDecoder.decryptString(byteArrayOf(), 201) +
                picture) +
                StringDecoder.decryptString(byteArrayOf(), 134) +
                images) +
                StringDecryptor.decryptString(
                    byteArrayOf(),
                    220
                ) + commentCount) +
                StringDecoder.decryptString(
                    byteArrayOf(),
                    26
                ) + display) +
                StringDecryptor.decryptString(
                    byteArrayOf(),
                    10
                ) + category) + ")"
    }
}
