/*
 * Retrofit endpoint with an absolute URL, emitting the keyword envelope.
 */
package app.hotspot.api

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspot(): Observable<ApiResponse<HotWordList>>
}
