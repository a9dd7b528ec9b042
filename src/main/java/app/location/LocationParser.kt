/*
 * Splits "longitude,latitude" text into a GeoPoint, returning (-1, -1) unless there are exactly
 * two parts; non-numeric parts throw NumberFormatException.
 */
package app.location

import app.geo.GeoPoint

object LocationParser {
    fun parseLocation(location: String): GeoPoint {
        val geo = GeoPoint(-1.0, -1.0)
        val loc = location.split(',')
        if (loc.size != 2) {
            return geo
        }
        geo.longitude = loc[0]
            .toDouble()
        geo.latitude = loc[1]
            .toDouble()
        return geo
    }
}
