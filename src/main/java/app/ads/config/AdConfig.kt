/*
 * Holds ad settings that Gson fills from JSON by the SerializedName keys: network app IDs, ad slot
 * codes and news-ad options. The news-ad options are kept as raw strings and only turned into
 * numbers or flags when a getter reads them; text that is not an integer falls back to a fixed
 * default. sdkType is the one mutable field, and two checks compare it against decoded constants.
 * The companion's init block runs a few decoding calls when the companion is initialized.
 */
package app.ads.config

import app.config.model.RequestConfig
import com.google.gson.annotations.SerializedName
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

class AdConfig {
    @SerializedName("tt")
    val ttConfig: RequestConfig.AppIdValue? = null

    @SerializedName("baidu")
    val baiduConfig: RequestConfig.AppIdWrapper? = null

    @SerializedName("sdkType")
    var sdkType: String = ""

    @SerializedName("useNewsAd")
    private val useNewsAd: String = StringDecryptor.decrypt(byteArrayOf(), 163)

    @SerializedName("newsFirstAd")
    private val newsFirstAd: String = StringDecoder.decode(byteArrayOf(), 141)

    @SerializedName("newsAdInterval")
    private val newsAdInterval: String = StringDecryptor.decrypt(byteArrayOf(), 58)

    @SerializedName("newsFont")
    private val newsFont: String = StringDecryptor.decrypt(byteArrayOf(), 70)

    @SerializedName("appid")
    val appId: String = ""

    @SerializedName("code")
    val code: String = ""

    @SerializedName("appkey")
    val appKey: String = ""

    @SerializedName("list_msg")
    val listMsg: String = ""

    @SerializedName("s1")
    val slotS1: String = ""

    @SerializedName("t1")
    val slotT1: String = ""

    @SerializedName("video_back")
    val videoBack: String = ""

    @SerializedName("video_base")
    val videoBase: String = ""

    @SerializedName("related_msg")
    val relatedMsg: String = ""
    /**
     * Only an integer value of exactly 1 gives true; "0", "2" or non-numeric text like "yes" all
     * give false, because unparsable text becomes 0.
     */
    fun isUseNewsAd(): Boolean {
        return (useNewsAd.toIntOrNull() ?: 0) == 1
    }

    /**
     * Returns the parsed size, e.g. "2" gives 2; any non-integer text gives 1.
     */
    fun getNewsFont(): Int {
        return newsFont.toIntOrNull() ?: 1
    }

    fun isSdkTypeMatch(): Boolean {
        // Uses the same decrypt call and key, 163, as the useNewsAd default.
        return sdkType == StringDecryptor.decrypt(byteArrayOf(), 163)
    }

    fun isSdkTypeOther(): Boolean {
        return sdkType == StringDecryptor.decrypt(byteArrayOf(), 39)
    }

    fun getNewsAdInterval(): Int {
        // For example, "5" gives 5 ads apart, and "abc" falls back to 3.
        return newsAdInterval.toIntOrNull() ?: 3
    }

    fun getNewsFirstAd(): Int {
        return newsFirstAd.toIntOrNull() ?: 1
    }

    override fun toString(): String {
        // Shows the raw stored strings, not the parsed getter values, so a bad value appears as it
        // is.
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
