package app.ads.config

import app.crypto.strings.StringDecoder
import com.google.gson.annotations.SerializedName as OooOO0O

/**
 * 链接配置 - 存储外链和跳转相关配置
 */
class LinkConfig(
    @OooOO0O("lotteUrl")
    val lotteUrl: String = "",
    @OooOO0O("deepLinkUrl")
    val deepLinkUrl: String = "",
    /** 开屏延迟 */
    @OooOO0O("openDelay")
    val openDelay: String = StringDecoder.decode(
        byteArrayOf(-85), 155
    ),
)
