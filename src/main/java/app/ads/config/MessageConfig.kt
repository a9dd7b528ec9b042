package app.ads.config

import app.crypto.strings.StringDecryptor
import app.strings.ApiStrings
import com.google.gson.annotations.SerializedName as OooOO0O
import java.io.Serializable

class MessageConfig(
    @OooOO0O("msgId")
    private var msgId: String = "",
    @OooOO0O("msgType")
    var msgType: String = "",
    @OooOO0O("icon1")
    private var icon1: String = "",
    @OooOO0O("text1")
    private var text1: String = "",
    @OooOO0O("icon2")
    private var icon2: String = "",
    @OooOO0O("text2")
    private var text2: String = "",
    @OooOO0O("btnText")
    private var btnText: String = "",
    @OooOO0O("per")
    private var per: String = StringDecryptor.decryptString(
        byteArrayOf(), 170
    ),
    /** 加载中消息 */
    @OooOO0O("loadingMsg")
    private var loadingMsg: String? = null,
    @OooOO0O("finshMsg")
    private var finishMsg: String? = null
) : Serializable {

  companion object {
    @JvmField @JvmSynthetic val MSG_AD: String = ApiStrings.load()

    @JvmField @JvmSynthetic val MSG_LABEL: String = StringDecryptor.decryptString(
        byteArrayOf(), 177
    )
  }
}
