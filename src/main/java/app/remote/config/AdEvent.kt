package app.remote.config

import app.ads.config.AdConfig
import app.ads.config.AdCodeConfig
import app.ads.config.GalleryBinding as AppConfig2
import app.ads.config.MessageConfig
import app.ads.config.NovelConfig
import app.ads.config.TabConfig
import app.ads.config.TagGroup
import com.google.gson.annotations.SerializedName

/** 配置数据段 */
class AdEvent {
    @SerializedName("c")
    val clientConfig: TabConfig? = null
    @SerializedName("a")
    val adConfig: AdCodeConfig? = null
    @SerializedName("b")
    val bookConfig: AppConfig2? = null
    @SerializedName("params")
    val params: Map<String, String>? = null
    @SerializedName("d")
    val dataConfig: TagGroup? = null
    @SerializedName("novCfg")
    private val novelConfig: NovelConfig? = null
    @SerializedName("winMsg")
    val winMsgs: List<MessageConfig>? = null
    @SerializedName("msgCfg")
    val msgConfig: AdConfig? = null
    fun hasAnyConfig(): Boolean {
        return listOf(bookConfig, clientConfig, params, adConfig).any { it != null }
    }
}
