package app.config.model2

import app.net.model.ApiResponse
import app.network.model.WorkScheduler
import app.remote.config.AdEvent
import app.remote.config.TrackingEvent

/**
 * Where the remote app config comes from: the server (config, active status, app versions) and the
 * local copies of the last answers.
 */
interface DataSource {
    suspend fun getConfig(): ApiResponse<AdEvent>

    suspend fun writeConfig(response: ApiResponse<AdEvent>): Boolean

    fun getCacheTtl(): Long

    suspend fun loadAll(): ApiResponse<TrackingEvent>

    suspend fun readConfig(): ApiResponse<AdEvent>?

    suspend fun refresh(): ApiResponse<TrackingEvent>?

    suspend fun storeResult(response: ApiResponse<TrackingEvent>): Boolean

    suspend fun getAppVersions(): ApiResponse<List<WorkScheduler>>
}
