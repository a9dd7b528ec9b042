/*
 * Builds the AppConfigApi client used by AppConfigImpl. Each call makes a Gson instance with
 * AnnotatedFieldNamingPolicy and an OkHttp client from ApiClient, which is given
 * ClientBuilderConfigurer to add a JSON response interceptor. It then assembles a Retrofit
 * instance around them and creates the interface.
 */
package appproxy.http.model.impl

import app.ads.config.AnnotatedFieldNamingPolicy
import app.tracking.event.intercept.JsonResponseInterceptor
import app.api.config.AppConfigApi
import com.google.gson.Gson
import app.db.function.Consumer
import app.network2.ApiClient
import com.net.base.http.adapter.ErrorCallAdapterFactory
import app.crypto.strings.StringDecryptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implementing a function type lets the object be passed straight to lazy. Each invoke builds a
 * new client and Retrofit instance, so callers should keep the result.
 */
object ApiServiceProvider : () -> AppConfigApi {
    override fun invoke(): AppConfigApi {
        val builder = Gson().newBuilder().setFieldNamingStrategy(
            AnnotatedFieldNamingPolicy()
        ).create()
        val okHttpClient = ApiClient.createOkHttpClient(ClientBuilderConfigurer)
        val retrofit = Retrofit.Builder().client(okHttpClient)
            .baseUrl(StringDecryptor.decode(byteArrayOf(), 194))
            // Rx call adapter bound to a scheduler
            .addCallAdapterFactory(
                retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(
                    io.reactivex.rxjava3.schedulers.Schedulers.io()
                )
            )
            .addConverterFactory(GsonConverterFactory.create(builder))
            .addCallAdapterFactory(ErrorCallAdapterFactory.create())
            .build()
        return retrofit.create(AppConfigApi::class.java)
    }

    /**
     * Passed to ApiClient so the interceptor is added to the builder before the client is built.
     */
    object ClientBuilderConfigurer : Consumer<OkHttpClient.Builder> {
        override fun accept(t: OkHttpClient.Builder) {
            t.addInterceptor(JsonResponseInterceptor())
        }
    }
}
