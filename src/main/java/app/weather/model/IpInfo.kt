package app.weather.model

/** The location the weather server finds for the caller's IP address ([app.weather.api.IpInfoService]). */
class IpInfo
