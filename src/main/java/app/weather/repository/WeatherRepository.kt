package app.weather.repository

import app.common.state.ObservableValue
import app.weather.api.IpInfoService
import app.weather.model.IpInfo
import base.network.ApiFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks the weather server where the caller's IP address is ([IpInfoService]). The server's
 * address is not in the sources (empty here), so the request fails and [getOwnLocation] ends in
 * an error.
 */
class WeatherRepository private constructor(private val baseUrl: String) {

    /** Loading first, then the location the server gives, or an error with the failure's message. */
    fun getOwnLocation(): Flow<ObservableValue<IpInfo>> = flow {
        emit(ObservableValue.Loading())
        val result: ObservableValue<IpInfo> = try {
            val service = ApiFactory.createService(IpInfoService::class.java, baseUrl, false, true)
            val info = service.fetchIpInfo().data
            if (info != null) ObservableValue.Success(info) else ObservableValue.Error("")
        } catch (e: Exception) {
            ObservableValue.Error(e.message ?: "")
        }
        emit(result)
    }

    companion object {
        private val holder by lazy { WeatherRepository("") }

        @JvmStatic
        fun getInstance(): WeatherRepository = holder
    }
}
