/*
 * Lets Retrofit service methods return a coroutine Deferred: the factory accepts only a
 * parameterized Deferred, and its adapter enqueues the call and ties the call and the deferred
 * together both ways.
 */
package app.network2.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Retrofit call adapter for service methods that return `Deferred<Body>`: the call is enqueued at
 * once; the deferred completes with the body, or with an [HttpException] for a failed response, and
 * cancelling it cancels the call.
 */
class CallAdapterProvider private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit this factory does not handle the type, so it tries the
        // next one; a raw Deferred with no type argument is refused too.
        if (getRawType(returnType) != Deferred::class.java || returnType !is ParameterizedType) return null
        // The body type is Deferred's argument, e.g. Deferred<List<Item>> gives List<Item>, which
        // the converter then parses.
        return BodyAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class BodyAdapter<T : Any>(private val body: Type) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = body

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            // Only cancellation cancels the HTTP call; a deferred completed with a body or an
            // error is not cancelled, so a finished call is left alone.
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) call.cancel()
            }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val value = response.body()
                    // A successful response with a null body, such as HTTP 204, also ends in
                    // HttpException.
                    if (response.isSuccessful && value != null) {
                        deferred.complete(value)
                    } else {
                        deferred.completeExceptionally(HttpException(response))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }

    companion object {
        @JvmStatic
        fun create(): CallAdapterProvider = CallAdapterProvider()
    }
}
