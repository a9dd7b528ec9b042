/*
 * Fetches wallpaper and image data: each call builds common parameters, signs them through
 * AppConfigSigner, sends them through a lazily created ConfigService and returns the response's
 * data.
 */
package app.net.repository

import app.api.config.AppConfigSigner
import app.net.model.ApiClient
import app.net.model.ConfigService
import app.net.model.ImageListResponse
import app.net.model.ImageResponse

class ImageNetDataRepository {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share one service.
     */
    val configLazy = lazy {
        ApiClient.instance.createService()
    }

    suspend fun getWallpaperDataFromNet(): ImageResponse {
        val baseParams = AppConfigSigner.buildCommonParams()
        val params = AppConfigSigner.signRequestSimple(baseParams)
        val value = configService().getWallConfig(params)
        // Throws NullPointerException when the response has no data.
        return value.data!!
    }

    suspend fun getImageDataFromNet(): ImageListResponse {
        val baseParams = AppConfigSigner.buildCommonParams()
        val params = AppConfigSigner.signRequestSimple(baseParams)
        return configService().getImageConfig(params).data!!
    }

    fun configService(): ConfigService = configLazy.value
}
