/*
 * Holds up to four nullable tab entries read by Gson, plus six string constants that are decoded
 * once when the companion loads.
 */
package app.ads.config

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.gson.annotations.SerializedName

/**
 * The parameters run tab3, tab4, tab1, tab2. Gson matches them by key, but a positional call such
 * as TabConfig(a, b) sets tab3 and tab4.
 */
class TabConfig(
    @SerializedName("tab3")
    var tab3: TabItem? = null,
    @SerializedName("tab4")
    var tab4: TabItem? = null,
    @SerializedName("tab1")
    var tab1: TabItem? = null,
    @SerializedName("tab2")
    var tab2: TabItem? = null
) {

  companion object {
    @JvmField @JvmSynthetic val TAB_1: String = StringDecryptor.decryptString(
        byteArrayOf(), 84
    )
    @JvmField @JvmSynthetic val TAB_2: String = StringDecoder.decode(
        byteArrayOf(), 1
    )
    @JvmField @JvmSynthetic val TAB_3: String = StringDecryptor.decryptString(
        byteArrayOf(), 126
    )
    @JvmField @JvmSynthetic val TAB_4: String = StringDecryptor.decryptString(
        byteArrayOf(), 113
    )
    @JvmField @JvmSynthetic val TAB_5: String = StringDecoder.decode(
        byteArrayOf(), 218
    )
    @JvmField @JvmSynthetic val TAB_6: String = StringDecoder.decode(
        byteArrayOf(), 185
    )
  }

  /**
   * 单个tab页配置
   */
  data class TabItem(
      /** 类型 */
      @SerializedName("type")
      var type: String = "",
      /** sdk 类型 */
      @SerializedName("sdkType")
      var sdkType: String = "",
      /** sdk appid */
      @SerializedName("sdkAppid")
      var sdkAppid: String = "",
      /** sdk code */
      @SerializedName("sdkCode")
      var sdkCode: String = "",
      /** 推广id */
      @SerializedName("promoteld")
      var promoteId: String = ""
  ) {
    /**
     * Replaces the data-class equals, so promoteId plays no part in equality.
     */
    override fun equals(other: Any?): Boolean {
      // For anything not a TabItem, including null, this falls back to identity comparison and
      // gives false.
      if (other !is TabItem) return super.equals(other)
      // Two items that differ only in promoteId compare as equal.
      return type == other.type && sdkType == other.sdkType && sdkAppid == other.sdkAppid && sdkCode == other.sdkCode
    }

    /**
     * Hashes the same four fields as equals, so equal items always share a hash. For example, type
     * "a" (97) with the other fields empty gives 97 × 31³ = 2,889,727. Long strings wrap silently
     * on Int overflow.
     */
    override fun hashCode(): Int {
      var hash = type.hashCode()
      hash = 31 * hash + sdkType.hashCode()
      hash = 31 * hash + sdkAppid.hashCode()
      hash = 31 * hash + sdkCode.hashCode()
      return hash
    }

    /**
     * Unlike equals, this includes promoteId, so two equal items can print differently. The label
     * decoders run again on every call.
     */
    override fun toString(): String = StringDecoder.decode(
        byteArrayOf(), 43
    ) + "$type" + StringDecryptor.decryptString(
        byteArrayOf(), 168
    ) + "$sdkType" + StringDecryptor.decryptString(
        byteArrayOf(), 213
    ) + "$sdkAppid" + StringDecoder.decode(
        byteArrayOf(), 19
    ) + "$sdkCode" + StringDecryptor.decryptString(
        byteArrayOf(), 33
    ) + "$promoteId" + StringDecryptor.decryptString(
        byteArrayOf(), 98
    )
  }
}
