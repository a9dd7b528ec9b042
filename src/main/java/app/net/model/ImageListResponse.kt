/*
 * Wraps the imgArr list of ImageInfo from a JSON response; items turns an absent list into an
 * empty one.
 */
package app.net.model

import app.crypto.strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * 图片列表响应数据
 */
class ImageListResponse {
    @SerializedName("imgArr")
    val imgArr: List<ImageInfo>? = null

    /** The images, none when the server sent no list. */
    val items: List<ImageInfo>
        get() = imgArr.orEmpty()

    /**
     * Compares imgArr itself, so a null list and an empty list are unequal even though items
     * matches.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is ImageListResponse && imgArr == other.imgArr)
    override fun hashCode(): Int = imgArr?.hashCode() ?: 0
    override fun toString(): String =
        StringDecoder.decrypt(byteArrayOf(), 106) + imgArr + StringDecoder.decrypt(byteArrayOf(), 40)
}
