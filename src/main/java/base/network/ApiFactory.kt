package base.network

import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Makes Retrofit services: [createService] builds one for [baseUrl], with Gson bodies when
 * [gson] is set, HTTP logging when [log] is set, and methods that answer with an RxJava
 * [Observable] of the body (a failed response comes as an [HttpException]).
 */
object ApiFactory {

    fun <T> createService(service: Class<T>, baseUrl: String, log: Boolean, gson: Boolean): T {
        val client = OkHttpClient.Builder().apply {
            if (log) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        }.build()
        val builder = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(ObservableAdapterFactory)
        if (gson) builder.addConverterFactory(GsonConverterFactory.create())
        return builder.build().create(service)
    }

    /** Retrofit call adapter for methods returning `Observable<Body>`. */
    private object ObservableAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Observable::class.java || returnType !is ParameterizedType) return null
            val body = getParameterUpperBound(0, returnType)
            return object : CallAdapter<Any, Observable<Any>> {
                override fun responseType(): Type = body

                override fun adapt(call: Call<Any>): Observable<Any> = Observable.fromCallable {
                    val response = call.clone().execute()
                    if (!response.isSuccessful) throw HttpException(response)
                    response.body() ?: throw HttpException(response)
                }
            }
        }
    }
}
