package app.remote.config

import app.ads.config.AdConfig
import app.ads.config.AdCodeConfig as AppConfig
import app.ads.config.GalleryBinding as AppConfig2
import com.google.gson.annotations.SerializedName as FieldOrMethodLabel
import app.ads.config.MessageConfig
import app.ads.config.NovelConfig
import app.ads.config.TabConfig
import app.ads.config.TagGroup
import com.google.gson.annotations.SerializedName

/** 配置数据段 */
class AdEvent {
    @FieldOrMethodLabel("c")
    val clientConfig: TabConfig? = null
    @FieldOrMethodLabel("a")
    val adConfig: AppConfig? = null
    @FieldOrMethodLabel("b")
    val bookConfig: AppConfig2? = null
    @SerializedName("params")
    val params: Map<String, String>? = null
    @FieldOrMethodLabel("d")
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
