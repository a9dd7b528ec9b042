/*
 * Retrofit endpoint for the cy/daily/v4 path, sending x and y as query parameters and emitting the
 * wrapped daily weather as an Observable.
 */
package app.weather.api

import io.reactivex.rxjava3.core.Observable

import app.weather.model.daily.DailyWeather
import app.weather.model.daily.Response

import retrofit2.http.GET
import retrofit2.http.Query

interface DailyWeatherService {
    @GET("cy/daily/v4")
    fun fetchDailyWeather(
        @Query("x") x: String,
        @Query("y") y: String,
    ): Observable<Response<DailyWeather>>
}
