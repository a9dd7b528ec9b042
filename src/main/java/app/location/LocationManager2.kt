/*
 * Keeps one process-wide AMap location client and its option, set up the first time the object is
 * used. Initialization records privacy consent first, then builds the client and option lazily and
 * applies the option to the client. The weather repository's own-location stream is offered
 * separately as an RxJava Flowable.
 */
package app.location

import android.app.Application
import android.content.Context
import android.location.Location

import app.core.util.AppContext
import app.common.state.ObservableValue
import app.weather.model.IpInfo
import app.weather.repository.WeatherRepository

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable

import kotlinx.coroutines.rx3.asObservable

object LocationManager2 {
    private val application: Application = AppContext.getApplication()

    val noLocation: Location = Location("none")

    private val weatherRepository = WeatherRepository.getInstance()

    fun configurePrivacy(context: Context) {
        // 设置是否已经包含高德隐私政策并弹窗展示显示用户查看，如果未包含或者没有弹窗展示，高德定位SDK将不会工作
        AMapLocationClient.updatePrivacyShow(context, true, true)
        // 设置是否已经取得用户同意，如果未取得用户同意，高德定位SDK将不会工作
        AMapLocationClient.updatePrivacyAgree(context, true)
    }

    /**
     * Asks for a single fix with address, in high-accuracy mode without preferring GPS, with a
     * 6000 ms HTTP timeout; setLocationProtocol is static, so it changes the protocol for every
     * client.
     */
    private fun createLocationOption(): AMapLocationClientOption = AMapLocationClientOption().apply {
        setLocationCacheEnable(true)
        setOnceLocation(true)
        setInterval(2000)
        setGpsFirst(false)
        setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        setWifiScan(true)
        setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT)
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        setOnceLocationLatest(false)
        setSensorEnable(false)
        setNeedAddress(true)
        setHttpTimeOut(6000)
        setMockEnable(true)
    }

    val locationClientLazy = lazy { AMapLocationClient(application.applicationContext) }
    val locationOptionLazy = lazy { createLocationOption() }

    /**
     * Privacy must be configured before the lazy client is first built here, so the order of these
     * two lines matters.
     */
    init {
        configurePrivacy(application)
        getLocationClient().setLocationOption(getCachedLocationOption())
    }

    /**
     * asObservable turns the repository's Flow into an Observable; LATEST keeps only the newest
     * value when subscribers fall behind.
     */
    fun getWeatherFlow3(): Flowable<ObservableValue<IpInfo>> =
        weatherRepository.getOwnLocation()
            .asObservable()
            .toFlowable(BackpressureStrategy.LATEST)

    fun getCachedLocationOption(): AMapLocationClientOption = locationOptionLazy.value

    fun getLocationClient(): AMapLocationClient = locationClientLazy.value
}
