/*
 * Fetches a time value from a remote endpoint and returns it as whole seconds in a decimal string.
 * getInstance hands out one lazily created, synchronized instance. The instance's OkHttp client
 * has three-second read and write timeouts. fetchServerTime blocks on the calling thread, parses
 * the JSON body with Gson into ApiResponse, and divides the millisecond token by 1000.
 */
package app.network.client

import android.util.Log
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * Time Client - fetches the server time and returns it in seconds
 */
class TimeClient {
    // Properties
    @JvmField
    var clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        .readTimeout(3000, TimeUnit.MILLISECONDS)
        .writeTimeout(3000, TimeUnit.MILLISECONDS)

    /**
     * Built once when the instance is constructed, so later changes to clientBuilder do not affect
     * this client.
     */
    @JvmField
    var client: OkHttpClient = clientBuilder.build()

    init {
        StringDecryptor.decryptString(byteArrayOf(), 251)
    }

    companion object {
        // Singleton pattern
        private val instance: Lazy<TimeClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeClient() }

        init {
            StringDecryptor.decryptString(byteArrayOf(), 0)
            StringDecoder.decode(byteArrayOf(), 226)
        }

        fun getInstance(): TimeClient = instance.value
    }

    /**
     * Requests the current server time.
     * Returns: the time in seconds as a decimal string
     */
    fun fetchServerTime(): String {
        val timeUrl: String = StringDecoder.decode(byteArrayOf(), 104)

        val request = Request.Builder()
            .url(timeUrl)
            .build()

        // execute runs the request synchronously, so this call must not be made on the main
        // thread.
        val responseBody = client.newCall(request)
            .execute()
            .body
            ?.string()

        val gson = Gson()
        val responseObj: ApiResponse = gson.fromJson(responseBody, ApiResponse::class.java)

        // Server returns milliseconds, convert to seconds
        val currentTimeMilliseconds = responseObj.data.token ?: "0"

        Log.d(StringDecryptor.decryptString(byteArrayOf(), 213), StringDecoder.decode(byteArrayOf(), 22) + currentTimeMilliseconds)

        // Integer division truncates, so a token of 1699999999999 becomes 1699999999. A missing
        // token falls back to 0, and a non-numeric token makes toLong throw.
        return (currentTimeMilliseconds.toLong() / 1000).toString()
    }

}
