/*
 * Presents a wrapped AdConfig under message-style names. Each getter reads its AdConfig field
 * again on every access, so later changes to adConfig show through, and any null becomes an empty
 * string.
 */
package app.ads.config

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

/** 对 AdConfig 字段的只读视图，字段为空时返回空字符串 */
class SafeMessageView(
    @JvmField val adConfig: AdConfig
) {
  /**
   * The names do not match the fields they read: msgId reads appId, msgType reads code, and so on.
   * This list alone fixes the pairing.
   */
  val msgId get() = adConfig.appId ?: ""
  val msgType get() = adConfig.code ?: ""
  val icon1 get() = adConfig.appKey ?: ""
  val text1 get() = adConfig.listMsg ?: ""
  val icon2 get() = adConfig.slotS1 ?: ""
  val text2 get() = adConfig.slotT1 ?: ""
  val btnText get() = adConfig.videoBack ?: ""
  val per get() = adConfig.videoBase ?: ""
  val loadingMsg get() = adConfig.relatedMsg ?: ""

  /**
   * Builds the text by decoding a label before each value, in the order msgId through loadingMsg,
   * and closes with ")". The decoders run again on every call.
   */
  override fun toString(): String {
    return StringDecoder.decode(byteArrayOf(), 55) + msgId + StringDecoder.decode(
        byteArrayOf(), 117
    ) + msgType + StringDecryptor.decryptString(
        byteArrayOf(), 220
    ) + icon1 + StringDecoder.decode(byteArrayOf(), 249) + text1 + "," + StringDecoder.decode(
        byteArrayOf(), 62
    ) + icon2 + StringDecryptor.decryptString(
        byteArrayOf(), 13
    ) + text2 + "," + StringDecoder.decode(byteArrayOf(), 151) + btnText + StringDecoder.decode(
        byteArrayOf(), 58
    ) + per + StringDecoder.decode(byteArrayOf(), 227) + loadingMsg + ")"
  }
}
