package app.network.client

import app.crypto.strings.StringDecoder
import com.google.gson.Gson
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Client of the image service: uploads a picture and returns the service's result (the url of
 * the processed image).
 */
class ApiClient {
    private val client: OkHttpClient = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    /** The service's answer: the url of the processed image. */
    class RecordResult(val url: String? = null)

    companion object {
        private val instance: Lazy<ApiClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiClient() }

        fun getInstance(): ApiClient = instance.value
    }

    /** Uploads the picture at [path] and returns the service's result. */
    fun postRecord(path: String): RecordResult {
        val file = File(path)
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(StringDecoder.decode(byteArrayOf(), 0), file.name, file.asRequestBody("image/*".toMediaType()))
            .build()
        val request = Request.Builder()
            .url(StringDecoder.decode(byteArrayOf(), 0))
            .post(body)
            .build()
        val responseBody = client.newCall(request).execute().use { it.body?.string() }
        return Gson().fromJson(responseBody, RecordResult::class.java) ?: RecordResult()
    }
}
