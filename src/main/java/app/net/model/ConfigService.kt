/*
 * Retrofit GET endpoints for image and wall configuration, each sending its argument as the value
 * query parameter.
 */
package app.net.model

import retrofit2.http.GET
import retrofit2.http.Query

// 获取图片配置
interface ConfigService {
    @GET("imgCfg/v1")
    suspend fun getImageConfig(@Query("value") value: String): ApiResponse<ImageListResponse>

    @GET("wallCfg/v1")
    suspend fun getWallConfig(@Query("value") value: String): ApiResponse<ImageResponse>
}
