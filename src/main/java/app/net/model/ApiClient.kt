package app.net.model

import app.common.http.HttpClientFactory
import app.core.startup.AppInitializer
import app.crypto.strings.StringDecoder
import calladapter.factory.CallAdapterFactories
import execution.defaults.DefaultExecution
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    val retrofit: Retrofit by lazy {
        val okHttpClient: OkHttpClient = HttpClientFactory.create(true, false)

        Retrofit.Builder()
            .baseUrl(StringDecoder.decode(byteArrayOf(), 170))
            .client(okHttpClient)
            .addCallAdapterFactory(CallAdapterFactories.create(DefaultExecution.get()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    init {
        AppInitializer.getInstance().initialize()
    }

    companion object {
        val instance: ApiClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClient()
        }
    }

    fun createService(): ConfigService
    {
        return retrofit.create(ConfigService::class.java)
    }
}
