package app.weather.model

/** The weather server's reply envelope around a [T] ([app.weather.api.IpInfoService]). */
class HistoryItem<T> {
    /** What the reply carries; null when it carries nothing. */
    val data: T? = null
}
