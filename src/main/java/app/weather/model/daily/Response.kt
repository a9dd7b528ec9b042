package app.weather.model.daily

/** The daily-forecast reply envelope around a [T] ([app.weather.api.DailyWeatherService]). */
class Response<T>
