package app.geo

/** A place on the map, in degrees (longitude first, as the location strings give it). */
data class GeoPoint(var longitude: Double, var latitude: Double)
