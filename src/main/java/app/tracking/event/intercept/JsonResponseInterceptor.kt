/*
 * Rewrites HTTP responses in an OkHttp chain. It reads the body in full, decrypts one JSON field
 * with AesCipher and puts the result back into the object, then wraps the text in a new body with
 * the original media type. If parsing or decryption throws, the untouched text is passed on and
 * the exception goes to reportError. reportError sends the exception's class name through
 * EventDispatcher, at most once per five seconds for each instance.
 */
package app.tracking.event.intercept

import api.EventDispatcher
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.remote.config.AesCipher
import app.strings.TaConstants
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject

class JsonResponseInterceptor : Interceptor {
    @JvmField
    var lastErrorTime: Long = 0

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)
        val originalBody = originalResponse.body
        val mediaType = originalBody?.contentType()
        // string() consumes the body, so a new body has to be built below. A missing body becomes
        // "", which JSONObject rejects, and that rejection reaches reportError.
        var rawResponse = originalBody?.string() ?: ""
        try {
            rawResponse = transformBody(rawResponse)
        } catch (e: Exception) {
            e.printStackTrace()
            reportError(e)
        }

        val newBody = rawResponse.toResponseBody(mediaType)
        return originalResponse.newBuilder().body(newBody).build()
    }

    fun reportError(e: Exception) {
        val now = System.currentTimeMillis()
        // For example, an error at 12000 ms after one reported at 9000 ms is dropped, because 3000
        // is under 5000. lastErrorTime then stays at 9000.
        if (now - lastErrorTime < TimeUnit.SECONDS.toMillis(5)) {
            return  // Throttle reporting
        }
        lastErrorTime = now

        val name = e.javaClass.simpleName

        val params = hashMapOf<String, Any>(
            StringDecoder.decode(byteArrayOf(), 233) to StringDecryptor.decode(byteArrayOf(), 3),
            StringDecryptor.decode(byteArrayOf(), 112) to name
        )

        EventDispatcher.broadcastEvent(TaConstants.ApiStrings.logEventName, params)
    }

    /**
     * Returns the input unchanged when the marker key is absent or the read value is empty.
     * Otherwise, decrypted text that starts with a decoded prefix is stored as a JSONArray and any
     * other text as a JSONObject, each under its own key, and the re-serialized object is
     * returned.
     */
    @Throws(Exception::class)
    fun transformBody(rawResponse: String): String {
        val json = JSONObject(rawResponse)
        if (json.has(StringDecoder.decode(byteArrayOf(), 234))) {
            val data = json.getString(StringDecryptor.decode(byteArrayOf(), 242))
            if (data.isNotEmpty()) {
                val decryptedData = AesCipher.decrypt(data)
                if (decryptedData.startsWith(StringDecryptor.decode(byteArrayOf(), 251))) {
                    json.put(StringDecoder.decode(byteArrayOf(), 14), JSONArray(decryptedData))
                } else {
                    json.put(StringDecoder.decode(byteArrayOf(), 175), JSONObject(decryptedData))
                }


                return json.toString()
            }
        }
        return rawResponse
    }
}
