package app.location

import app.geo.GeoPoint
import org.junit.Assert.assertEquals
import org.junit.Test

/** The location parser: "longitude,latitude" gives the point; any other comma count gives (-1, -1). */
class LocationParserTest {

    @Test
    fun aLongitudeAndLatitudeGiveThePoint() {
        assertEquals(GeoPoint(116.4, 39.9), LocationParser.parseLocation("116.4,39.9"))
    }

    @Test
    fun anyOtherCommaCountGivesNoPoint() {
        assertEquals(GeoPoint(-1.0, -1.0), LocationParser.parseLocation("116.4"))
        assertEquals(GeoPoint(-1.0, -1.0), LocationParser.parseLocation("116.4,39.9,5"))
    }
}
