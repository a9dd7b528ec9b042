package app.remote.config

import android.net.ParseException
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 错误信息映射器。
 *
 * 把 Throwable 归一化为单个键值对的 Map。
 */
object ErrorMapper {

    init {
        StringDecoder.decodeString(byteArrayOf(), 248)
        StringDecryptor.decryptString(byteArrayOf(), 183)
        StringDecryptor.decryptString(byteArrayOf(), 152)
        StringDecryptor.decryptString(byteArrayOf(), 21)
        StringDecoder.decodeString(byteArrayOf(), 229)
        StringDecoder.decodeString(byteArrayOf(), 1)
        StringDecryptor.decryptString(byteArrayOf(), 227)
    }

    private val MESSAGE_KEY = StringDecoder.decodeString(byteArrayOf(), 246)
    private val GSON_KEY = StringDecoder.decodeString(byteArrayOf(), 250)
    private val PARSE_KEY = StringDecryptor.decryptString(byteArrayOf(), 250)
    private val JSON_KEY = StringDecoder.decodeString(byteArrayOf(), 216)
    private val CONNECT_KEY = StringDecoder.decodeString(byteArrayOf(), 134)
    private val HOST_KEY = StringDecoder.decodeString(byteArrayOf(), 253)
    private val STATE_KEY = StringDecoder.decodeString(byteArrayOf(), 57)
    private val PARSE_VALUE = StringDecryptor.decryptString(byteArrayOf(), 8)
    private val GSON_VALUE  = StringDecoder.decodeString(byteArrayOf(), 219)
    private val HOST_VALUE = StringDecryptor.decryptString(byteArrayOf(), 117)
    private val CONNECT_VALUE   = StringDecryptor.decryptString(byteArrayOf(), 47)
    private val JSON_VALUE = StringDecoder.decodeString(byteArrayOf(), 182)
    private val OTHER_KEY = StringDecoder.decodeString(byteArrayOf(), 9)
    private val OTHER_VALUE = StringDecryptor.decryptString(byteArrayOf(), 70)
    private val STATE_PREFIX   = StringDecoder.decodeString(byteArrayOf(), 221)
    private val HTTP_KEY   = StringDecryptor.decryptString(byteArrayOf(), 139)

    /** 把一段消息文本映射为单键值对。 */
    fun keyedMap(message: String): Map<String, String> {
        return mapOf(MESSAGE_KEY to message)
    }

    /** 把 Throwable 映射为键值对。 */
    fun errorToMap(e: Throwable): Map<String, String> {
        return when (e) {
            is HttpException -> mapOf(HTTP_KEY to e.code().toString())
            is JsonParseException -> mapOf(GSON_KEY to GSON_VALUE)
            is JSONException -> mapOf(JSON_KEY to JSON_VALUE)
            is ParseException -> mapOf(PARSE_KEY to PARSE_VALUE)
            is ConnectException -> mapOf(CONNECT_KEY to CONNECT_VALUE)
            is UnknownHostException -> mapOf(HOST_KEY to HOST_VALUE)
            is ApiStateException -> mapOf(
                STATE_KEY to STATE_PREFIX + e.code
            )
            else -> mapOf(OTHER_KEY to OTHER_VALUE)
        }
    }
}
