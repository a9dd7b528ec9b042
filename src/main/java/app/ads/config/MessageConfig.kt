/*
 * Describes one message entry, with icons, texts, a button label and loading and finish messages,
 * read by Gson and written with Java serialization.
 */
package app.ads.config

import app.crypto.strings.StringDecryptor
import app.strings.ApiStrings
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches fields by the SerializedName keys, so the property finishMsg is read from the JSON
 * key finshMsg, and that spelling must stay in the JSON. The per default is produced by
 * StringDecryptor each time an instance is built without that value.
 */
class MessageConfig(
    @SerializedName("msgId")
    private var msgId: String = "",
    @SerializedName("msgType")
    var msgType: String = "",
    @SerializedName("icon1")
    private var icon1: String = "",
    @SerializedName("text1")
    private var text1: String = "",
    @SerializedName("icon2")
    private var icon2: String = "",
    @SerializedName("text2")
    private var text2: String = "",
    @SerializedName("btnText")
    private var btnText: String = "",
    @SerializedName("per")
    private var per: String = StringDecryptor.decryptString(
        byteArrayOf(), 170
    ),
    /** 加载中消息 */
    @SerializedName("loadingMsg")
    private var loadingMsg: String? = null,
    @SerializedName("finshMsg")
    private var finishMsg: String? = null
) : Serializable {

  companion object {
    /**
     * The value comes from ApiStrings.load at class initialization, so it is fixed for the life of
     * the process.
     */
    @JvmField @JvmSynthetic val MSG_AD: String = ApiStrings.load()

    @JvmField @JvmSynthetic val MSG_LABEL: String = StringDecryptor.decryptString(
        byteArrayOf(), 177
    )
  }
}
