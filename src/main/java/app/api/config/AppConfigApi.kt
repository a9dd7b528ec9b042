package app.api.config

import app.net.model.ApiResponse
import app.network.model.WorkScheduler
import app.remote.config.AdEvent
import app.remote.config.TrackingEvent
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 应用配置 API 接口定义。
 *
 * 通过 Retrofit 注解声明与配置服务端交互的三个接口：
 * 1. [getAppConfig] — 获取应用配置。
 * 2. [getAppVersions] — 获取应用版本列表。
 * 3. [getActiveStatus] — 获取活跃状态数据。
 *
 * 所有接口均使用 GET 方法，请求内容通过名为 "value" 的 query 参数传递。
 */
interface AppConfigApi {

    /**
     * 获取远程应用配置。
     *
     * @param encodedBody 编码后的请求内容。
     * @return 包含 [AdEvent] 的 API 响应封装。
     */
    @GET("appCfg/v32")
    fun getAppConfig(@Query("value") encodedBody: String): Call<ApiResponse<AdEvent>>

    /**
     * 获取应用版本列表。
     *
     * @param encodedBody 编码后的请求内容。
     * @return 包含 [WorkScheduler] 列表的 API 响应封装。
     */
    @GET("getAppVersions/V1")
    fun getAppVersions(@Query("value") encodedBody: String): Call<ApiResponse<List<WorkScheduler>>>

    /**
     * 获取活跃状态数据。
     *
     * @param encodedBody 编码后的请求内容。
     * @return 包含 [TrackingEvent] 的 API 响应封装。
     */
    @GET("/atActive/V1")
    fun getActiveStatus(@Query("value") encodedBody: String): Call<ApiResponse<TrackingEvent>>
}
