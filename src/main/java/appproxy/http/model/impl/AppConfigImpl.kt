/*
 * Serves app configuration, active status and version lists from the remote API, and caches the
 * config and status responses as JSON. Each network method builds common parameters, signs them
 * with AppConfigSigner and awaits the API call on Dispatchers.IO. Any exception is turned into an
 * ApiResponse that carries only the message, so callers get a response instead of an error. The
 * write and store methods serialize responses into DownloadHelper. The read and refresh methods
 * deserialize them back and return null when nothing is stored.
 */
package appproxy.http.model.impl

import api.DebugFlags
import api.EventDispatcher
import app.ads.prefs.AdPrefs
import app.remote.config.AdEvent
import app.remote.config.ErrorMapper
import app.remote.config.TrackingEvent
import app.api.config.AppConfigApi
import app.api.config.AppConfigSigner
import app.net.model.ApiResponse
import app.network.model.WorkScheduler
import app.config.model2.DataSource
import com.google.gson.reflect.TypeToken
import app.cache.kvlite.DownloadHelper
import app.strings.ApiStrings
import com.log.core.config.LogConfigProvider
import app.core.util.JsonUtil
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.await

class AppConfigImpl : DataSource {
    /**
     * lazy defers building Retrofit until the first request. The default synchronized mode builds
     * it once per instance, even under concurrent calls.
     */
    private val apiLazy: Lazy<AppConfigApi> = lazy(ApiServiceProvider)

    private val apiService: AppConfigApi
        get() = apiLazy.value

    override suspend fun getConfig(): ApiResponse<AdEvent> =
        withContext(Dispatchers.IO) {
            val commonParams = AppConfigSigner.buildCommonParams()
            // The pair is built but not used.
            StringDecryptor.decode(byteArrayOf(), 222) to (
                if (AdPrefs.isLogEnabled()) StringDecoder.decode(byteArrayOf(), 202)
                else StringDecryptor.decode(byteArrayOf(), 61)
                )
            // Unlike the other requests, this one is signed together with the value from
            // DebugFlags.ensureInitialized().
            val requestParams = AppConfigSigner.signRequest(
                DebugFlags.ensureInitialized(),
                commonParams
            )
            try {
                // The event is marked before the request, so it is recorded even when the call
                // then fails.
                EventDispatcher.markEvent(StringDecoder.decode(byteArrayOf(), 211))
                val response = apiService.getAppConfig(requestParams).await()
                // A response without data is still returned to the caller. The code only
                // broadcasts a different event depending on whether the status counts as success.
                if (response.data == null) {
                    if (response.hasSuccessStatus()) {
                        val errorPayload = ErrorMapper.keyedMap(StringDecoder.decode(byteArrayOf(), 221))
                        EventDispatcher.broadcastEvent(StringDecryptor.decode(byteArrayOf(), 155), errorPayload)
                    } else {
                        val errorPayload = ErrorMapper.keyedMap(StringDecryptor.decode(byteArrayOf(), 86))
                        EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 120), errorPayload)
                    }
                }
                response
            } catch (exception: Exception) {
                val errorPayload = ErrorMapper.errorToMap(exception)
                EventDispatcher.broadcastEvent(ApiStrings.errorEvent(), errorPayload)
                ApiResponse.create(message = exception.message.toString())
            }
        }

    override suspend fun writeConfig(response: ApiResponse<AdEvent>): Boolean =
        withContext(Dispatchers.IO) {
            val json = JsonUtil.toJson(response)
            // A null or empty serialization stores nothing and reports false.
            if (!json.isNullOrEmpty()) {
                DownloadHelper.put(StringDecoder.decode(byteArrayOf(), 108), json)
                true
            } else {
                false
            }
        }

    /**
     * Not suspending, so this runs on the caller's thread. A missing item gives 0.
     */
    override fun getCacheTtl(): Long =
        DownloadHelper.getItem(StringDecoder.decode(byteArrayOf(), 254))?.getLong() ?: 0L

    override suspend fun loadAll(): ApiResponse<TrackingEvent> =
        withContext(Dispatchers.IO) {
            val params = AppConfigSigner.buildCommonParams()
            // The pair is built but not used.
            StringDecryptor.decode(byteArrayOf(), 200) to LogConfigProvider.config().params()
            // Signed with the simple variant, without the debug flags value used in getConfig.
            val queryParams = AppConfigSigner.signRequestSimple(params)
            try {
                apiService.getActiveStatus(queryParams).await()
            } catch (exception: Exception) {
                ApiResponse.create(message = exception.message.toString())
            }
        }

    override suspend fun readConfig(): ApiResponse<AdEvent>? =
        withContext(Dispatchers.IO) {
            val storedJson = DownloadHelper.getString(StringDecryptor.decode(byteArrayOf(), 228))
            // An empty stored string means nothing was cached, so the method returns null.
            if (storedJson.isNotEmpty()) {
                // The anonymous TypeToken keeps the generic AdEvent argument, which erasure would
                // lose with a plain class literal.
                JsonUtil.fromJson<ApiResponse<AdEvent>>(
                    storedJson,
                    object : TypeToken<ApiResponse<AdEvent>>() {}.type
                )
            } else {
                null
            }
        }

    override suspend fun refresh(): ApiResponse<TrackingEvent>? =
        withContext(Dispatchers.IO) {
            val storedJson = DownloadHelper.getString(StringDecoder.decode(byteArrayOf(), 247))
            // Works the same way as readConfig, but for the TrackingEvent response and with its
            // own key.
            if (storedJson.isNotEmpty()) {
                JsonUtil.fromJson<ApiResponse<TrackingEvent>>(
                    storedJson,
                    object : TypeToken<ApiResponse<TrackingEvent>>() {}.type
                )
            } else {
                null
            }
        }

    override suspend fun storeResult(response: ApiResponse<TrackingEvent>): Boolean =
        withContext(Dispatchers.IO) {
            val json = JsonUtil.toJson(response)
            // Mirrors writeConfig: false and no write when serialization gives null or empty text.
            if (!json.isNullOrEmpty()) {
                DownloadHelper.put(StringDecoder.decode(byteArrayOf(), 128), json)
                true
            } else {
                false
            }
        }

    override suspend fun getAppVersions(): ApiResponse<List<WorkScheduler>> =
        withContext(Dispatchers.IO) {
            val commonParams = AppConfigSigner.buildCommonParams()
            // Signed with the simple variant, like loadAll. Failures come back as a message-only
            // response.
            val requestParams = AppConfigSigner.signRequestSimple(commonParams)
            try {
                apiService.getAppVersions(requestParams).await()
            } catch (exception: Exception) {
                ApiResponse.create(message = exception.message.toString())
            }
        }

    companion object {
        init {
            // Decoded at class load; the results are not kept.
            StringDecoder.decode(byteArrayOf(), 208)
            StringDecoder.decode(byteArrayOf(), 199)
            StringDecoder.decode(byteArrayOf(), 17)
        }
    }
}
