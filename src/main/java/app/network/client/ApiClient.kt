package app.network.client

import app.crypto.strings.StringDecoder
import app.face.result.model.ResultImageInfo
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

        val lazyInstance: ApiClient
            get() = instance.value
    }

    /** Age change: uploads the picture at [path] with the age [id]; the processed image. */
    fun submitRequest(id: Long, path: String): ResultImageInfo =
        postFace(StringDecoder.decode(byteArrayOf(), 0), id, path)

    /** Cartoon effect: uploads the picture at [path]; the processed image. */
    fun lookupAccount(path: String): ResultImageInfo =
        postFace(StringDecoder.decode(byteArrayOf(), 0), null, path)

    /** Gender swap: uploads the picture at [path] with the target gender [id]; the processed image. */
    fun sendBatch(id: Long, path: String): ResultImageInfo =
        postFace(StringDecoder.decode(byteArrayOf(), 0), id, path)

    /** Posts the picture (and the effect's [id], when there is one) to [url]; the service's answer. */
    private fun postFace(url: String, id: Long?, path: String): ResultImageInfo {
        val file = File(path)
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(StringDecoder.decode(byteArrayOf(), 0), file.name, file.asRequestBody("image/*".toMediaType()))
        if (id != null) builder.addFormDataPart(StringDecoder.decode(byteArrayOf(), 0), id.toString())
        val request = Request.Builder()
            .url(url)
            .post(builder.build())
            .build()
        val responseBody = client.newCall(request).execute().use { it.body?.string() }
        return Gson().fromJson(responseBody, ResultImageInfo::class.java) ?: ResultImageInfo()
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
