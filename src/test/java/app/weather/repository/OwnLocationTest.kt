package app.weather.repository

import app.common.state.ObservableValue
import app.location.LocationManager2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The weather location: the location manager's flow asks the weather server (address hidden) and ends in an error after loading. */
@RunWith(RobolectricTestRunner::class)
class OwnLocationTest {

    @Test
    fun theOwnLocationLoadsThenFailsWithoutTheServerAddress() {
        val values = LocationManager2.getWeatherFlow3().blockingIterable().toList()

        assertTrue(values.size == 2 && values[0] is ObservableValue.Loading && values[1] is ObservableValue.Error)
    }
}
