package app.weather.model

/** The weather server's reply envelope around a [T] ([app.weather.api.IpInfoService]). */
class HistoryItem<T>
