package app.weather.model.daily

/** One daily forecast ([app.weather.api.DailyWeatherService]). */
class DailyWeather
