/*
 * Retrofit suspend call to cy/getIpInfo that returns IP information wrapped in HistoryItem.
 */
package app.weather.api

import app.weather.model.HistoryItem
import app.weather.model.IpInfo

import retrofit2.http.GET

interface IpInfoService {
    @GET("cy/getIpInfo")
    suspend fun fetchIpInfo(): HistoryItem<IpInfo>
}
