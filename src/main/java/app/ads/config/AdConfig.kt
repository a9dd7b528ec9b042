package app.ads.config

import app.config.model.RequestConfig
import com.google.gson.annotations.SerializedName as WorkerLogger
import com.google.gson.annotations.SerializedName as SlotKey
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class AdConfig {
    @WorkerLogger("tt")
    val ttConfig: RequestConfig.AppIdValue? = null

    @WorkerLogger("baidu")
    val baiduConfig: RequestConfig.AppIdWrapper? = null

    @WorkerLogger("sdkType")
    var sdkType: String = ""

    @WorkerLogger("useNewsAd")
    private val useNewsAd: String = StringDecryptor.decrypt(byteArrayOf(), 163)

    @WorkerLogger("newsFirstAd")
    private val newsFirstAd: String = StringDecoder.decode(byteArrayOf(), 141)

    @WorkerLogger("newsAdInterval")
    private val newsAdInterval: String = StringDecryptor.decrypt(byteArrayOf(), 58)

    @WorkerLogger("newsFont")
    private val newsFont: String = StringDecryptor.decrypt(byteArrayOf(), 70)

    @WorkerLogger("appid")
    val appId: String = ""

    @WorkerLogger("code")
    val code: String = ""

    @WorkerLogger("appkey")
    val appKey: String = ""

    @WorkerLogger("list_msg")
    val listMsg: String = ""

    @SlotKey("s1")
    val slotS1: String = ""

    @SlotKey("t1")
    val slotT1: String = ""

    @WorkerLogger("video_back")
    val videoBack: String = ""

    @WorkerLogger("video_base")
    val videoBase: String = ""

    @WorkerLogger("related_msg")
    val relatedMsg: String = ""
    fun isUseNewsAd(): Boolean {
        return (useNewsAd.toIntOrNull() ?: 0) == 1
    }

    fun getNewsFont(): Int {
        return newsFont.toIntOrNull() ?: 1
    }

    fun isSdkTypeMatch(): Boolean {
        return sdkType == StringDecryptor.decrypt(byteArrayOf(), 163)
    }

    fun isSdkTypeOther(): Boolean {
        return sdkType == StringDecryptor.decrypt(byteArrayOf(), 39)
    }

    fun getNewsAdInterval(): Int {
        return newsAdInterval.toIntOrNull() ?: 3
    }

    fun getNewsFirstAd(): Int {
        return newsFirstAd.toIntOrNull() ?: 1
    }

    override fun toString(): String {
        return StringDecryptor.decrypt(byteArrayOf(), 172) + sdkType + StringDecoder.decode(byteArrayOf(), 238) + appId +
            StringDecoder.decode(byteArrayOf(), 120) + useNewsAd + StringDecryptor.decrypt(byteArrayOf(), 225) +
            newsFirstAd + StringDecoder.decode(byteArrayOf(), 134) + newsAdInterval + StringDecoder.decode(
            byteArrayOf(),
            107
        ) + newsFont + "]"
    }

    companion object Defaults {
        init {
            // Results are discarded; only the decoding runs here.
            StringDecoder.decode(byteArrayOf(), 225)
            StringDecoder.decode(byteArrayOf(), 140)
            StringDecryptor.decrypt(byteArrayOf(), 197)
        }
    }
}
