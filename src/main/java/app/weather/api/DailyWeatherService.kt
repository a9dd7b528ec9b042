package app.weather.api

import o0O0Ooo0.oOO0O0o0.oOO0O0o0.oo000oO0.o0O0Ooo0_2

import app.weather.model.daily.DailyWeather
import app.weather.model.daily.Response

import retrofit2.http.GET
import retrofit2.http.Query

interface DailyWeatherService {
    @GET("cy/daily/v4")
    fun fetchDailyWeather(
        @Query("x") x: String,
        @Query("y") y: String,
    ): o0O0Ooo0_2<Response<DailyWeather>>
}
