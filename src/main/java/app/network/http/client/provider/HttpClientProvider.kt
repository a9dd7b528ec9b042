package app.network.http.client.provider

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * Makes the OkHttp clients of plain downloads (pictures, files).
 */
object HttpClientProvider {

    private val base: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * A client sharing the base client's pool; [logging] adds a body log, [retry] retries a
     * request once its connection fails.
     */
    fun newClient(logging: Boolean, retry: Boolean): OkHttpClient {
        val builder = base.newBuilder().retryOnConnectionFailure(retry)
        if (logging) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder.build()
    }
}
