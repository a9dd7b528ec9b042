/*
 * Holds one shared, mutable list of URL paths without host or scheme. Entries must match request
 * paths exactly as written, such as cy/getIpInfo, which IpInfoService calls.
 */
package app.weather.whitelist

import java.util.ArrayList

class UrlWhitelist {
    companion object {
        // URL路径（不包含Host和Scheme）
        val allowedPaths: ArrayList<String> = arrayListOf(
            "GetGeoAddressbyName/v1",
            "GetGeoAddressbyLocation/v1",
            "v3/geocode/regeo",
            "v3/ip",
            "cy/getIpAddr",
            "getHotCitys/v1",
            "getAreaListBySelect/v1",
            "getAreaListBySearch/v1",
            "recordCityClick/v1",
            "GetGeoAddressbyName/v2",
            "cy/getIpInfo"
        )
    }
}
