package app.hotspot.api

import o0O0Ooo0.oOO0O0o0.oOO0O0o0.oo000oO0.o0O0Ooo0_2
import retrofit2.http.GET

interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspot(): o0O0Ooo0_2<ApiResponse<HotWordList>?>?
}
