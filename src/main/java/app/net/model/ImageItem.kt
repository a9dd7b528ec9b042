/*
 * Holds one image entry parsed by Gson, every field a nullable string named after its JSON key.
 * Equality, hashing and toString all walk the same nine fields in declaration order, so a field
 * added to the class must be added to all three, or equal items could hash differently.
 */
package app.net.model

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.gson.annotations.SerializedName

/**
 * 单个图片项
 */
class ImageItem {
    // 图片排序序号
    @SerializedName("imgSort")
    val imgSort: String? = null

    // 类型排序序号
    @SerializedName("typeSort")
    val typeSort: String? = null

    // 图片名称
    @SerializedName("name")
    val name: String? = null

    // 图片类型
    @SerializedName("type")
    val type: String? = null

    // 图片的URL
    @SerializedName("url")
    val url: String? = null

    @SerializedName("preUrl")
    val preUrl: String? = null

    // 文件类型
    @SerializedName("fileType")
    val fileType: String? = null

    // 使用次数
    @SerializedName("imgUseCount")
    val imgUseCount: String? = null

    // 点赞次数
    @SerializedName("imgLikeCount")
    val imgLikeCount: String? = null

    /**
     * Returns false at the first differing field; two nulls count as equal, and counts are
     * compared as text, so "10" and "010" differ.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ImageItem -> false
        imgSort != other.imgSort -> false
        typeSort != other.typeSort -> false
        name != other.name -> false
        type != other.type -> false
        url != other.url -> false
        preUrl != other.preUrl -> false
        fileType != other.fileType -> false
        imgUseCount != other.imgUseCount -> false
        imgLikeCount != other.imgLikeCount -> false
        else -> true
    }

    /**
     * Folds field hashes with multiplier 31, null giving 0; with only imgSort set to a string
     * hashing to h, the result is h times 31 to the eighth, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = imgSort?.hashCode() ?: 0
        result = 31 * result + (typeSort?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (preUrl?.hashCode() ?: 0)
        result = 31 * result + (fileType?.hashCode() ?: 0)
        result = 31 * result + (imgUseCount?.hashCode() ?: 0)
        result = 31 * result + (imgLikeCount?.hashCode() ?: 0)
        return result
    }

    /**
     * Interleaves each field value, with null shown as "null", between the results of the decrypt
     * calls.
     */
    override fun toString(): String =
        StringDecoder.decrypt(byteArrayOf(), 230) + imgSort + StringDecoder.decrypt(byteArrayOf(), 150) + typeSort + StringDecryptor.decrypt(byteArrayOf(), 104) + name + StringDecoder.decrypt(byteArrayOf(), 83) + type + StringDecryptor.decrypt(byteArrayOf(), 72) + url + StringDecryptor.decrypt(byteArrayOf(), 65) + preUrl + StringDecryptor.decrypt(byteArrayOf(), 25) + fileType + StringDecryptor.decrypt(byteArrayOf(), 123) + imgUseCount + StringDecryptor.decrypt(byteArrayOf(), 234) + imgLikeCount + StringDecoder.decrypt(byteArrayOf(), 201)
}
