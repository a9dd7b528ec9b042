/*
 * Builds one shared Retrofit instance and hands out ConfigService proxies from it. Constructing
 * the singleton first runs ApiStrings.initialize(). The Retrofit object, with its OkHttp client,
 * Gson converter and an RxJava3 adapter whose calls default to the io scheduler, is built only on
 * first use and then reused.
 */
package app.net.model

import app.network.http.client.provider.HttpClientProvider as HttpClientFactory
import app.strings.ApiStrings
import app.crypto.strings.StringDecoder
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    val retrofit: Retrofit by lazy {
        val okHttpClient: OkHttpClient = HttpClientFactory.newClient(true, false)

        Retrofit.Builder()
            .baseUrl(StringDecoder.decode(byteArrayOf(), 170))
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    init {
        ApiStrings.initialize()
    }

    companion object {
        val instance: ApiClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClient()
        }
    }

    /**
     * Each call returns a new service proxy, but all proxies share the one lazily built Retrofit
     * and its HTTP client.
     */
    fun createService(): ConfigService
    {
        return retrofit.create(ConfigService::class.java)
    }
}
