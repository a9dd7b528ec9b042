/*
 * Wraps the imgArr list of ImageItem from the wallpaper response, with no empty-list fallback.
 */
package app.net.model

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.gson.annotations.SerializedName

/**
 * 壁纸数据响应
 */
class ImageResponse {
    @SerializedName("imgArr")
    val imgArr: List<ImageItem>? = null

    /**
     * List equality calls ImageItem.equals element by element, in order.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is ImageResponse && imgArr == other.imgArr)
    override fun hashCode(): Int = imgArr?.hashCode() ?: 0
    override fun toString(): String =
        StringDecryptor.decrypt(byteArrayOf(), 20) + imgArr + StringDecoder.decrypt(byteArrayOf(45), 4)
}
