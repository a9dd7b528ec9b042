package app.ads.config

import app.crypto.strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * 链接配置 - 存储外链和跳转相关配置
 */
class LinkConfig(
    @SerializedName("lotteUrl")
    val lotteUrl: String = "",
    @SerializedName("deepLinkUrl")
    val deepLinkUrl: String = "",
    /** 开屏延迟 */
    @SerializedName("openDelay")
    val openDelay: String = StringDecoder.decode(
        byteArrayOf(-85), 155
    ),
)
