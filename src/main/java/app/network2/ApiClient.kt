/*
 * Builds Retrofit service instances, each backed by a newly configured OkHttpClient. createService
 * builds a client with createOkHttpClient and passes it to createRetrofit. Every client shares one
 * lazily created Dispatcher, so the request concurrency limits apply across all services. Each
 * client also gets its own Cache object over the same cache-directory file, a header interceptor,
 * body-level logging and a proxy selector that forces direct connections. The optional consumer
 * runs after all defaults are set, so it can override any of them.
 */
package app.network2

import android.os.Build
import app.core.util.AppContext
import app.core.util.AppFolderName
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Consumer
import app.network2.adapter.CallAdapterProvider
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.OkHttpClient.Builder
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * API客户端
 */
object ApiClient {
    init {
        androidx.collection.ArraySet<Any>()
    }

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still create exactly
     * one Dispatcher.
     */
    val dispatcherLazy = lazy { Dispatcher() }

    init {
        StringDecoder.decode(byteArrayOf(), 144)
    }

    /**
     * 创建Retrofit
     */
    fun createRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        // Retrofit asks call adapter factories in the order they are added. The RxJava3 factory
        // therefore gets the first chance at each return type, and its calls subscribe on the io
        // scheduler. CallAdapterProvider only sees the types the RxJava3 factory declines.
        return Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CallAdapterProvider.create())
                .build()
    }

    /**
     * All clients built by createOkHttpClient read the dispatcher through this getter.
     */
    val dispatcher: Dispatcher
        get() = dispatcherLazy.value

    /**
     * DefaultOkhttpClient
     */
    fun createOkHttpClient(consumer: Consumer<Builder>?): OkHttpClient {
        val builder = Builder()
        builder.dispatcher(dispatcher)
        builder.proxySelector(NoProxySelector())

        //设置缓存：缓存10MB
        val cacheFile = File(AppContext.getContext().cacheDir, StringDecryptor.decrypt(byteArrayOf(), 137))
        // The cache is capped at 1024 * 1024 * 10 = 10,485,760 bytes.
        val cache = Cache(cacheFile, (1024L * 1024L * 10L).toLong())
        builder.cache(cache)

        //设置UA
        builder.addInterceptor(UserAgentInterceptor(StringDecoder.decode(byteArrayOf(), 91) + Build.VERSION.SDK_INT + ";"))

        //超时时间
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.writeTimeout(300L, TimeUnit.SECONDS)
        builder.readTimeout(300L, TimeUnit.SECONDS)
        // With retries enabled, OkHttp may silently repeat a request after a connection failure.
        builder.retryOnConnectionFailure(true)

        // 日志级别
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        // BODY logs the request and response lines, the headers and the full bodies, and sends
        // each line to HttpLogger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        builder.addInterceptor(loggingInterceptor)
        // The consumer runs last, after every default is set.
        consumer?.accept(builder)
        return builder.build()
    }

    class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            // Each log line is forwarded to the debug output under a fixed tag.
            AppFolderName.instance.debug(
                    StringDecoder.decode(byteArrayOf(), 71),
                    message
            )
        }
    }

    /**
     * 创建服务接口的实例。
     *
     * @param baseUrl      Retrofit客户端的基本URL。
     * @param serviceClass 要创建实例的服务类的类对象。
     * @param consumer     可选的消费者接口，用于配置OkHttpClient的构建器对象。
     * @param T            服务类的类型。
     * @return 创建的服务实例。
     */
    fun <T> createService(baseUrl: String, serviceClass: Class<T>, consumer: Consumer<Builder>? = null): T {
        // A new client is built on every call, so services share only the dispatcher.
        val retrofit = createRetrofit(baseUrl, createOkHttpClient(consumer))
        return retrofit.create(serviceClass)
    }

    /***
     * 用于拦截请求和响应并添加用户代理（User-Agent）头部的拦截器。
     */
    internal class UserAgentInterceptor(
        private val userAgent: String // User-Agent值
    ) : Interceptor {

        /**
         * 拦截请求。
         *
         * @param chain 拦截器链对象。
         * @return 处理后的响应对象。
         */
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest: Request = chain.request() // 原始请求对象
            // An empty value leaves the request unchanged. The value built in createOkHttpClient
            // always ends with the SDK number and ";", so it is never empty there.
            val requestWithUserAgent = if (userAgent.length > 0) {
                // header() replaces any existing value for that header name rather than adding a
                // second one.
                originalRequest.newBuilder()
                    .header(StringDecryptor.decrypt(byteArrayOf(), 231), userAgent) // 添加User-Agent头
                    .method(originalRequest.method, originalRequest.body) // 保持原始请求方法和请求体
                    .build()
            } else {
                originalRequest
            }
            return chain.proceed(requestWithUserAgent)
        }
    }

    /**
     * NOPROXY
     */
    internal class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): List<Proxy> {
            // Always returning NO_PROXY makes every connection direct, so system or network proxy
            // settings are ignored.
            return listOf(Proxy.NO_PROXY)
        }

        /**
         * There is no proxy that could fail, so failures are not recorded.
         */
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }
}
